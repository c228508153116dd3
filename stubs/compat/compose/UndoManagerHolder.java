// Stands for androidx.compose.foundation.text.UndoManager (held here): forceNextSnapshot asks for a snapshot before the next change.
package compat.compose;

import androidx.compose.foundation.text.UndoManager;

public final class UndoManagerHolder {
    public final UndoManager manager = new UndoManager();
    public boolean forceNextSnapshot;
}
