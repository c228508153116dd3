// Stands for the merged lambda of Compose's dialog and popup layouts: { placeables.forEach { it.placeRelative(0, 0) } } (ids 1 and 2).
package compat.compose;

import androidx.compose.ui.layout.Placeable;

import java.util.List;

public final class PlaceChildrenAtOrigin extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final int id;
    public final List placeables;

    public PlaceChildrenAtOrigin(int id, List placeables) {
        super(1);
        this.id = id;
        this.placeables = placeables;
    }

    @Override
    public Object invoke(Object scope) {
        Placeable.PlacementScope placement = (Placeable.PlacementScope) scope;
        for (int i = 0; i < placeables.size(); i++) {
            placement.placeRelative((Placeable) placeables.get(i), 0, 0, 0f);
        }
        return kotlin.Unit.INSTANCE;
    }
}
