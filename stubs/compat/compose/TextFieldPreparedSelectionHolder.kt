// Stands for androidx.compose.foundation.text.selection.TextFieldPreparedSelection (held here): packedSelection is the
// selection packed as start << 32 | end and annotatedString the text, both as the last command left them.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
package compat.compose

import androidx.compose.foundation.text.TextLayoutResultProxy
import androidx.compose.foundation.text.selection.TextFieldPreparedSelection
import androidx.compose.foundation.text.selection.TextPreparedSelectionState
import androidx.compose.ui.text.input.OffsetMapping

class TextFieldPreparedSelectionHolder(value: TextFieldValueHolder, offsetMapping: OffsetMapping, layout: TextLayoutResultProxy?, state: TextPreparedSelectionState) {
    /**
     * Unlike foundation, which hands the shared state itself to the selection, this gives it a new
     * state that holds only cachedX; the command block copies cachedX back afterwards.
     */
    @JvmField val selection = TextFieldPreparedSelection(
        value.value,
        offsetMapping,
        layout,
        TextPreparedSelectionState().also { it.cachedX = state.cachedX },
    )

    @JvmField var packedSelection: Long = value.packedSelection

    @JvmField var annotatedString: Any? = value.annotatedString
}
