/*
 * Two measure policies, chosen by id, that size a layout to its largest children and hand
 * placement to an origin-placing block. Both measure every child with the incoming constraints
 * unchanged. They differ in how they treat an empty child list and in how they search for the
 * maximum. intrinsicPolicy holds id 1 and overlayPolicy holds id 0.
 */
package ui.compose;

import compat.compose.PlaceChildrenAtOrigin;

import java.util.ArrayList;
import java.util.List;

import compat.compose.JavaMeasurePolicy;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;

public final class SizeMeasurePolicy implements JavaMeasurePolicy {
    public static final SizeMeasurePolicy intrinsicPolicy = new SizeMeasurePolicy(1);
    public static final SizeMeasurePolicy overlayPolicy = new SizeMeasurePolicy(0);

    public final int id;

    public SizeMeasurePolicy(int id) {
        this.id = id;
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, List measurables, long constraints) {
        switch (id) {
            case 0: {
                // Every child is measured first, in list order, because both maxima need all the
                // placeables.
                ArrayList placeables = new ArrayList<>(measurables.size());
                int count = measurables.size();
                for (int index = 0; index < count; index++) {
                    placeables.add(((compat.compose.JavaMeasurable) measurables.get(index)).measure(constraints));
                }
                // the widest and tallest placeables decide the size; without any, the constraints' minimum is used
                Placeable widest = null;
                if (!placeables.isEmpty()) {
                    widest = (Placeable) placeables.get(0);
                    int maxWidth = widest.getWidth();
                    int lastIndex = kotlin.collections.CollectionsKt.getLastIndex(placeables);
                    for (int index = 1; index <= lastIndex; index++) {
                        Placeable candidate = (Placeable) placeables.get(index);
                        // The strict comparison keeps the first of equally wide children; only the
                        // width is used afterwards.
                        if (maxWidth < candidate.getWidth()) {
                            widest = candidate;
                            maxWidth = candidate.getWidth();
                        }
                    }
                }
                // Width and height come from separate searches, so they can belong to different
                // children. For example, children 100x40 and 60x80 give a 100x80 layout.
                int width = widest != null ? widest.getWidth() : compat.compose.PackedConstraints.minWidth(constraints);
                Placeable tallest = null;
                if (!placeables.isEmpty()) {
                    tallest = (Placeable) placeables.get(0);
                    int maxHeight = tallest.getHeight();
                    int lastIndex = kotlin.collections.CollectionsKt.getLastIndex(placeables);
                    for (int index = 1; index <= lastIndex; index++) {
                        Placeable candidate = (Placeable) placeables.get(index);
                        if (maxHeight < candidate.getHeight()) {
                            tallest = candidate;
                            maxHeight = candidate.getHeight();
                        }
                    }
                }
                // With no children, both sides fall back to the constraints' minimums, so a 48x48
                // minimum gives a 48x48 layout. Id 1 instead reports 0x0.
                int height = tallest != null ? tallest.getHeight() : compat.compose.PackedConstraints.minHeight(constraints);
                PlaceChildrenAtOrigin layoutBlock = new PlaceChildrenAtOrigin(1, placeables);
                return measureScope.layout(width, height, kotlin.collections.MapsKt.emptyMap(), layoutBlock);
            }
            default: {
                int size = measurables.size();
                java.util.Map alignmentLines = kotlin.collections.MapsKt.emptyMap();
                MeasureResult result;
                // An empty list yields 0x0 here, whatever the constraints' minimums are.
                if (size == 0) {
                    result = measureScope.layout(0, 0, alignmentLines, SimpleActionLambda.placeNothing);
                } else if (size == 1) {
                    // A single child is measured and sized directly, without building a list.
                    Placeable placeable = ((compat.compose.JavaMeasurable) measurables.get(0)).measure(constraints);
                    result = measureScope.layout(placeable.getWidth(), placeable.getHeight(), alignmentLines, new compat.compose.PlaceChildAtOrigin(placeable, 2));
                } else {
                    ArrayList placeables = new ArrayList<>(measurables.size());
                    int count = measurables.size();
                    for (int index = 0; index < count; index++) {
                        placeables.add(((compat.compose.JavaMeasurable) measurables.get(index)).measure(constraints));
                    }
                    int lastIndex = kotlin.collections.CollectionsKt.getLastIndex(placeables);
                    // Maxima start at 0, so the size is never negative. For example, children
                    // 30x50, 70x20 and 40x40 give 70x50.
                    int maxWidth = 0;
                    int maxHeight = 0;
                    for (int index = 0; index <= lastIndex; index++) {
                        Placeable placeable = (Placeable) placeables.get(index);
                        maxWidth = Math.max(maxWidth, placeable.getWidth());
                        maxHeight = Math.max(maxHeight, placeable.getHeight());
                    }
                    result = measureScope.layout(maxWidth, maxHeight, alignmentLines, new PlaceChildrenAtOrigin(2, placeables));
                }
                return result;
            }
        }
    }
}
