// Stands for androidx.compose.ui.text.input.TextFieldValue (final): a its text, b its selection, c its composition.
package G0;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextRange;

public final class w_2 {
    public final AnnotatedString a;
    public final long b;
    public final TextRange c;

    public w_2(AnnotatedString text, long selection, TextRange composition) {
        this.a = text;
        this.b = selection;
        this.c = composition;
    }
}
