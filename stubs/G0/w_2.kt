// Stands for androidx.compose.ui.text.input.TextFieldValue (held here): a is the annotated string, b the
// selection packed as start << 32 | end, a(value, text, selection, mask) is copy.
package G0

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

class w_2(@JvmField val value: TextFieldValue) {
    @JvmField val a: Any = value.annotatedString

    @JvmField val b: Long = (value.selection.start.toLong() shl 32) or (value.selection.end.toLong() and 0xffffffffL)

    companion object {
        // mask 4: the composition keeps its value, as in copy's default.
        @JvmStatic
        fun a(value: w_2, annotatedString: Any?, selection: Long, mask: Int): w_2 =
            w_2(value.value.copy(annotatedString as AnnotatedString, TextRange((selection shr 32).toInt(), selection.toInt())))
    }
}
