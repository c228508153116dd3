package ui.compose;

import B.P_2;

import java.util.ArrayList;
import java.util.List;

import p0.F_2;
import p0.G_2;
import p0.H_2;
import p0.O_2;

/**
 * id 0 is overlayPolicy and any other id is intrinsicPolicy. Both measure every child with the
 * incoming constraints.
 */
public final class SizeMeasurePolicy implements F_2 {
    public static final SizeMeasurePolicy intrinsicPolicy = new SizeMeasurePolicy(1);
    public static final SizeMeasurePolicy overlayPolicy = new SizeMeasurePolicy(0);

    public final int id;

    public SizeMeasurePolicy(int i) {
        this.id = i;
    }

    @Override
    public final G_2 e(H_2 measureScope, List measurables, long constraints) {
        switch (id) {
            case 0: {
                ArrayList placeables = new ArrayList<>(measurables.size());
                int count = measurables.size();
                for (int index = 0; index < count; index++) {
                    // Children are measured in list order, all with the same constraints.
                    placeables.add(((p0.E_2) measurables.get(index)).b(constraints));
                }
                // the widest and tallest placeables decide the size; without any, the constraints' minimum is used
                O_2 widest = null;
                if (!placeables.isEmpty()) {
                    widest = (O_2) placeables.get(0);
                    int maxWidth = widest.d;
                    int lastIndex = kotlin.collections.CollectionsKt.getLastIndex(placeables);
                    for (int index = 1; index <= lastIndex; index++) {
                        O_2 candidate = (O_2) placeables.get(index);
                        // The strict comparison keeps the first child when widths are equal.
                        // Heights are handled the same way below.
                        if (maxWidth < candidate.d) {
                            widest = candidate;
                            maxWidth = candidate.d;
                        }
                    }
                }
                // Width and height may come from different children. Children of 100x20 and 40x80
                // give a 100x80 layout.
                int width = widest != null ? widest.d : M0.a_2.j(constraints);
                O_2 tallest = null;
                if (!placeables.isEmpty()) {
                    tallest = (O_2) placeables.get(0);
                    int maxHeight = tallest.e;
                    int lastIndex = kotlin.collections.CollectionsKt.getLastIndex(placeables);
                    for (int index = 1; index <= lastIndex; index++) {
                        O_2 candidate = (O_2) placeables.get(index);
                        if (maxHeight < candidate.e) {
                            tallest = candidate;
                            maxHeight = candidate.e;
                        }
                    }
                }
                int height = tallest != null ? tallest.e : M0.a_2.i(constraints);
                P_2 layoutBlock = new P_2(1, placeables);
                return measureScope.k(width, height, kotlin.collections.MapsKt.emptyMap(), layoutBlock);
            }
            default: {
                // The empty and single-child cases skip building the placeables list.
                int size = measurables.size();
                java.util.Map alignmentLines = kotlin.collections.MapsKt.emptyMap();
                G_2 result;
                if (size == 0) {
                    // With no children the size is 0x0, whereas overlayPolicy falls back to the
                    // constraints' minimum.
                    result = measureScope.k(0, 0, alignmentLines, SimpleActionLambda.fourInstance);
                } else if (size == 1) {
                    O_2 placeable = ((p0.E_2) measurables.get(0)).b(constraints);
                    // With one child, the layout takes exactly that child's measured size.
                    result = measureScope.k(placeable.d, placeable.e, alignmentLines, new A.i_2(placeable, 2));
                } else {
                    ArrayList placeables = new ArrayList<>(measurables.size());
                    int count = measurables.size();
                    for (int index = 0; index < count; index++) {
                        placeables.add(((p0.E_2) measurables.get(index)).b(constraints));
                    }
                    int lastIndex = kotlin.collections.CollectionsKt.getLastIndex(placeables);
                    // Because the maxima start at 0, the size never goes negative.
                    int maxWidth = 0;
                    int maxHeight = 0;
                    for (int index = 0; index <= lastIndex; index++) {
                        O_2 placeable = (O_2) placeables.get(index);
                        maxWidth = Math.max(maxWidth, placeable.d);
                        maxHeight = Math.max(maxHeight, placeable.e);
                    }
                    result = measureScope.k(maxWidth, maxHeight, alignmentLines, new P_2(2, placeables));
                }
                return result;
            }
        }
    }
}
