// Stands for androidx.compose.ui.text.input.TextFieldValue (held here): annotatedString is the text, packedSelection the
// selection packed as start << 32 | end, copy(value, text, selection, mask) is copy.
package compat.compose

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

class TextFieldValueHolder(@JvmField val value: TextFieldValue) {
    @JvmField val annotatedString: Any = value.annotatedString

    @JvmField val packedSelection: Long = (value.selection.start.toLong() shl 32) or (value.selection.end.toLong() and 0xffffffffL)

    /**
     * copy ignores mask, so it always uses the given text and selection; in copy's defaults form,
     * bits 0 and 1 keep the current ones.
     */
    companion object {
        // mask 4: the composition keeps its value, as in copy's default.
        @JvmStatic
        fun copy(value: TextFieldValueHolder, annotatedString: Any?, selection: Long, mask: Int): TextFieldValueHolder =
            TextFieldValueHolder(value.value.copy(annotatedString as AnnotatedString, TextRange((selection shr 32).toInt(), selection.toInt())))
    }
}
