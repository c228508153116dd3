// Stands for androidx.compose.ui.layout.Placeable.PlacementScope (a holder of the real one).
package p0;

import androidx.compose.ui.layout.Placeable;

public final class N_2 {
    public final Placeable.PlacementScope scope;

    public N_2(Placeable.PlacementScope scope) {
        this.scope = scope;
    }
}
