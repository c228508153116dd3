// Stands for androidx.compose.foundation.text.selection.TextFieldSelectionManager: k() is hideSelectionToolbar().
package B;

import androidx.compose.foundation.text.selection.TextFieldSelectionManager;

public final class Z_2 {
    public final TextFieldSelectionManager manager;

    public Z_2(TextFieldSelectionManager manager) {
        this.manager = manager;
    }

    public void k() {
        manager.hideSelectionToolbar$foundation_release();
    }
}
