// Stands for androidx.compose.foundation.text.UndoManager: f asks for a snapshot before the next change.
package x;

import androidx.compose.foundation.text.UndoManager;

public final class D0_2 {
    public final UndoManager manager = new UndoManager();
    public boolean f;
}
