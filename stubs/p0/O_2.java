// Stands for androidx.compose.ui.layout.Placeable (a holder of the real one): d is its width, e its height.
package p0;

import androidx.compose.ui.layout.Placeable;

public final class O_2 {
    public final Placeable placeable;
    public final int d;
    public final int e;

    public O_2(Placeable placeable) {
        this.placeable = placeable;
        this.d = placeable.getWidth();
        this.e = placeable.getHeight();
    }
}
