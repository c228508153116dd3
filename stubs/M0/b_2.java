// Stands for androidx.compose.ui.unit.Density.
package M0;

import androidx.compose.ui.unit.Density;

public interface b_2 extends Density {
}
