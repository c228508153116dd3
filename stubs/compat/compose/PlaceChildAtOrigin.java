// Stands for the merged lambda of Compose's one-child popup layout: { placeable.placeRelative(0, 0) } (id 2).
package compat.compose;

import androidx.compose.ui.layout.Placeable;

public final class PlaceChildAtOrigin extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final Placeable placeable;
    public final int id;

    public PlaceChildAtOrigin(Placeable placeable, int id) {
        super(1);
        this.placeable = placeable;
        this.id = id;
    }

    @Override
    public Object invoke(Object scope) {
        ((Placeable.PlacementScope) scope).placeRelative(placeable, 0, 0, 0f);
        return kotlin.Unit.INSTANCE;
    }
}
