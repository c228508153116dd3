// Stands for androidx.compose.ui.graphics.vector.ImageVector (a final class, held here).
package M1;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class k_2 {
    public final ImageVector imageVector;

    public k_2(ImageVector imageVector) {
        this.imageVector = imageVector;
    }
}
