// Stands for androidx.compose.foundation.text.TextFieldKeyInput: what a key event in a text field acts on.
package x

import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.EditProcessor
import androidx.compose.ui.text.input.FinishComposingTextCommand

class l0_2(
    @JvmField val a: Layout,
    @JvmField val c: G0.w_2,
    @JvmField val d: Boolean,
    @JvmField val singleLine: Boolean,
    @JvmField val f: B.i0_2,
    @JvmField val g: F.M_2,
    @JvmField val h: D0_2?,
    @JvmField val i: J_2,
    @JvmField val j: Mapping,
    @JvmField val k: (Any?) -> Any?,
) {
    /** The field's text layout, d() being null before the first layout. */
    fun interface Layout {
        fun d(): x0_2?
    }

    /** The key command of a key event: KeyCommand's ordinal + 1, or 0 for none. */
    fun interface Mapping {
        fun d(event: android.view.KeyEvent): Int
    }

    /** Applies the edit commands to the value and hands the result to onValueChange. */
    fun a(commands: List<*>) {
        val processor = EditProcessor()
        processor.reset(c.value, null)
        // Composition ends before any edit, so a command never lands inside a composing region.
        val edits = mutableListOf<EditCommand>(FinishComposingTextCommand())
        for (command in commands) {
            edits.add(if (command is G0.a_2) command.command else command as EditCommand)
        }
        k(G0.w_2(processor.apply(edits)))
    }
}
