// Stands for the command block of TextFieldKeyInput.process: runs one key command (KeyCommand's ordinal
// + 1) on the prepared selection; element of the ref becomes false when the command does nothing here.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package compat.compose

import androidx.compose.foundation.text.KeyCommand
import androidx.compose.ui.text.input.CommitTextCommand
import androidx.compose.ui.text.input.DeleteSurroundingTextCommand
import androidx.compose.ui.text.input.EditCommand

class TextFieldKeyCommandBlock(
    private val keyCommand: Int,
    private val keyInput: TextFieldKeyInput,
    private val consumed: kotlin.jvm.internal.Ref.BooleanRef,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val prepared = p1 as TextFieldPreparedSelectionHolder
        val s = prepared.selection
        val edits: List<EditCommand>? = when (KeyCommand.entries[keyCommand - 1]) {
            // Clipboard and the character palette need the selection manager and the view, which
            // this key input does not hold.
            KeyCommand.COPY, KeyCommand.PASTE, KeyCommand.CUT, KeyCommand.CHARACTER_PALETTE -> {
                consumed.element = false
                null
            }
            KeyCommand.LEFT_CHAR -> { s.collapseLeftOr { moveCursorLeft() }; null }
            KeyCommand.RIGHT_CHAR -> { s.collapseRightOr { moveCursorRight() }; null }
            KeyCommand.LEFT_WORD -> { s.moveCursorLeftByWord(); null }
            KeyCommand.RIGHT_WORD -> { s.moveCursorRightByWord(); null }
            KeyCommand.PREV_PARAGRAPH -> { s.moveCursorPrevByParagraph(); null }
            KeyCommand.NEXT_PARAGRAPH -> { s.moveCursorNextByParagraph(); null }
            KeyCommand.UP -> { s.moveCursorUpByLine(); null }
            KeyCommand.DOWN -> { s.moveCursorDownByLine(); null }
            KeyCommand.PAGE_UP -> { s.moveCursorUpByPage(); null }
            KeyCommand.PAGE_DOWN -> { s.moveCursorDownByPage(); null }
            KeyCommand.LINE_START -> { s.moveCursorToLineStart(); null }
            KeyCommand.LINE_END -> { s.moveCursorToLineEnd(); null }
            KeyCommand.LINE_LEFT -> { s.moveCursorToLineLeftSide(); null }
            KeyCommand.LINE_RIGHT -> { s.moveCursorToLineRightSide(); null }
            KeyCommand.HOME -> { s.moveCursorToHome(); null }
            KeyCommand.END -> { s.moveCursorToEnd(); null }
            KeyCommand.DELETE_PREV_CHAR -> s.deleteIfSelectedOr {
                DeleteSurroundingTextCommand(selection.end - getPrecedingCharacterIndex(), 0)
            }
            KeyCommand.DELETE_NEXT_CHAR -> s.deleteIfSelectedOr {
                DeleteSurroundingTextCommand(0, getNextCharacterIndex() - selection.end)
            }
            KeyCommand.DELETE_PREV_WORD -> s.deleteIfSelectedOr {
                getPreviousWordOffset()?.let { DeleteSurroundingTextCommand(selection.end - it, 0) }
            }
            KeyCommand.DELETE_NEXT_WORD -> s.deleteIfSelectedOr {
                getNextWordOffset()?.let { DeleteSurroundingTextCommand(0, it - selection.end) }
            }
            KeyCommand.DELETE_FROM_LINE_START -> s.deleteIfSelectedOr {
                getLineStartByOffset()?.let { DeleteSurroundingTextCommand(selection.end - it, 0) }
            }
            KeyCommand.DELETE_TO_LINE_END -> s.deleteIfSelectedOr {
                getLineEndByOffset()?.let { DeleteSurroundingTextCommand(0, it - selection.end) }
            }
            KeyCommand.NEW_LINE -> newText("\n")
            KeyCommand.TAB -> newText("\t")
            KeyCommand.SELECT_ALL -> { s.selectAll(); null }
            KeyCommand.SELECT_LEFT_CHAR -> { s.moveCursorLeft().selectMovement(); null }
            KeyCommand.SELECT_RIGHT_CHAR -> { s.moveCursorRight().selectMovement(); null }
            KeyCommand.SELECT_LEFT_WORD -> { s.moveCursorLeftByWord().selectMovement(); null }
            KeyCommand.SELECT_RIGHT_WORD -> { s.moveCursorRightByWord().selectMovement(); null }
            KeyCommand.SELECT_PREV_PARAGRAPH -> { s.moveCursorPrevByParagraph().selectMovement(); null }
            KeyCommand.SELECT_NEXT_PARAGRAPH -> { s.moveCursorNextByParagraph().selectMovement(); null }
            KeyCommand.SELECT_LINE_START -> { s.moveCursorToLineStart().selectMovement(); null }
            KeyCommand.SELECT_LINE_END -> { s.moveCursorToLineEnd().selectMovement(); null }
            KeyCommand.SELECT_LINE_LEFT -> { s.moveCursorToLineLeftSide().selectMovement(); null }
            KeyCommand.SELECT_LINE_RIGHT -> { s.moveCursorToLineRightSide().selectMovement(); null }
            KeyCommand.SELECT_UP -> { s.moveCursorUpByLine().selectMovement(); null }
            KeyCommand.SELECT_DOWN -> { s.moveCursorDownByLine().selectMovement(); null }
            KeyCommand.SELECT_PAGE_UP -> { s.moveCursorUpByPage().selectMovement(); null }
            KeyCommand.SELECT_PAGE_DOWN -> { s.moveCursorDownByPage().selectMovement(); null }
            KeyCommand.SELECT_HOME -> { s.moveCursorToHome().selectMovement(); null }
            KeyCommand.SELECT_END -> { s.moveCursorToEnd().selectMovement(); null }
            KeyCommand.DESELECT -> { s.deselect(); null }
            KeyCommand.UNDO -> { undoRedo(true); null }
            KeyCommand.REDO -> { undoRedo(false); null }
        }
        if (edits != null) {
            keyInput.apply(edits)
        }
        keyInput.preparedSelectionState.cachedX = s.state.cachedX
        prepared.packedSelection = (s.selection.start.toLong() shl 32) or (s.selection.end.toLong() and 0xffffffffL)
        prepared.annotatedString = s.annotatedString
        return Unit
    }

    // A single-line field takes no line break or tab: the key goes on unconsumed.
    private fun newText(text: String): List<EditCommand>? {
        if (keyInput.singleLine) {
            consumed.element = false
            return null
        }
        return listOf(CommitTextCommand(text, 1))
    }

    private fun undoRedo(undo: Boolean) {
        val manager = keyInput.undoManager?.manager ?: return
        manager.makeSnapshot(keyInput.value.value)
        val value = (if (undo) manager.undo() else manager.redo()) ?: return
        keyInput.onValueChange(TextFieldValueHolder(value))
    }
}

