// Stands for the merged lambda of Compose's one-child popup layout: { placeable.placeRelative(0, 0) } (id 2).
package A;

public final class i_2 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final p0.O_2 placeable;
    public final int id;

    public i_2(p0.O_2 placeable, int id) {
        super(1);
        this.placeable = placeable;
        this.id = id;
    }

    @Override
    public Object invoke(Object scope) {
        ((p0.N_2) scope).scope.placeRelative(placeable.placeable, 0, 0, 0f);
        return kotlin.Unit.INSTANCE;
    }
}
