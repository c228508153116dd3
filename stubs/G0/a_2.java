// Stands for androidx.compose.ui.text.input.CommitTextCommand (a final class, held here).
package G0;

import androidx.compose.ui.text.input.CommitTextCommand;

public final class a_2 {
    public final CommitTextCommand command;

    public a_2(String text, int newCursorPosition) {
        this.command = new CommitTextCommand(text, newCursorPosition);
    }
}
