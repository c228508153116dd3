// Stands for the merged lambda of Compose's dialog and popup layouts: { placeables.forEach { it.placeRelative(0, 0) } } (ids 1 and 2).
package B;

import java.util.List;

public final class P_2 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final int id;
    public final List placeables;

    public P_2(int id, List placeables) {
        super(1);
        this.id = id;
        this.placeables = placeables;
    }

    @Override
    public Object invoke(Object scope) {
        p0.N_2 placement = (p0.N_2) scope;
        for (int i = 0; i < placeables.size(); i++) {
            placement.scope.placeRelative(((p0.O_2) placeables.get(i)).placeable, 0, 0, 0f);
        }
        return kotlin.Unit.INSTANCE;
    }
}
