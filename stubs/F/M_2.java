// Stands for androidx.compose.ui.text.input.OffsetMapping.
package F;

import androidx.compose.ui.text.input.OffsetMapping;

public interface M_2 extends OffsetMapping {
}
