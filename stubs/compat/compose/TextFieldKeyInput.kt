// Stands for androidx.compose.foundation.text.TextFieldKeyInput: what a key event in a text field acts on.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package compat.compose

import androidx.compose.foundation.text.TextLayoutResultProxy
import androidx.compose.foundation.text.selection.TextPreparedSelectionState
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.EditProcessor
import androidx.compose.ui.text.input.FinishComposingTextCommand
import androidx.compose.ui.text.input.OffsetMapping

class TextFieldKeyInput(
    @JvmField val layout: Layout,
    @JvmField val value: TextFieldValueHolder,
    @JvmField val editable: Boolean,
    @JvmField val singleLine: Boolean,
    @JvmField val preparedSelectionState: TextPreparedSelectionState,
    @JvmField val offsetMapping: OffsetMapping,
    @JvmField val undoManager: UndoManagerHolder?,
    @JvmField val keyCombiner: DeadKeyCombiner,
    @JvmField val keyMapping: Mapping,
    @JvmField val onValueChange: (Any?) -> Any?,
) {
    /** The field's text layout, layoutResult() being null before the first layout. */
    fun interface Layout {
        fun layoutResult(): TextLayoutResultProxy?
    }

    /** The key command of a key event: KeyCommand's ordinal + 1, or 0 for none. */
    fun interface Mapping {
        fun map(event: android.view.KeyEvent): Int
    }

    /** Applies the edit commands to the value and hands the result to onValueChange. */
    fun apply(commands: List<*>) {
        // Unlike foundation, which applies the commands through the field state's shared
        // EditProcessor, this uses a fresh processor reset to the current value on each call.
        val processor = EditProcessor()
        processor.reset(value.value, null)
        // Composition ends before any edit, so a command never lands inside a composing region.
        val edits = mutableListOf<EditCommand>(FinishComposingTextCommand())
        for (command in commands) {
            edits.add(command as EditCommand)
        }
        onValueChange(TextFieldValueHolder(processor.apply(edits)))
    }
}
