// Stands for androidx.compose.foundation.text.selection.SelectionAdjustment.
package A0;

import androidx.compose.foundation.text.selection.SelectionAdjustment;

public interface C extends SelectionAdjustment {
}
