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
        val preparedSelection = prepared.selection
        val edits: List<EditCommand>? = when (KeyCommand.entries[keyCommand - 1]) {
            // Clipboard and the character palette need the selection manager and the view, which
            // this key input does not hold.
            KeyCommand.COPY, KeyCommand.PASTE, KeyCommand.CUT, KeyCommand.CHARACTER_PALETTE -> {
                // The library's process runs copy, paste and cut through its selection manager and
                // keeps the key consumed. Here these commands change nothing and give the key back
                // unconsumed.
                consumed.element = false
                null
            }
            KeyCommand.LEFT_CHAR -> { preparedSelection.collapseLeftOr { moveCursorLeft() }; null }
            KeyCommand.RIGHT_CHAR -> { preparedSelection.collapseRightOr { moveCursorRight() }; null }
            KeyCommand.LEFT_WORD -> { preparedSelection.moveCursorLeftByWord(); null }
            KeyCommand.RIGHT_WORD -> { preparedSelection.moveCursorRightByWord(); null }
            KeyCommand.PREV_PARAGRAPH -> { preparedSelection.moveCursorPrevByParagraph(); null }
            KeyCommand.NEXT_PARAGRAPH -> { preparedSelection.moveCursorNextByParagraph(); null }
            KeyCommand.UP -> { preparedSelection.moveCursorUpByLine(); null }
            KeyCommand.DOWN -> { preparedSelection.moveCursorDownByLine(); null }
            KeyCommand.PAGE_UP -> { preparedSelection.moveCursorUpByPage(); null }
            KeyCommand.PAGE_DOWN -> { preparedSelection.moveCursorDownByPage(); null }
            KeyCommand.LINE_START -> { preparedSelection.moveCursorToLineStart(); null }
            KeyCommand.LINE_END -> { preparedSelection.moveCursorToLineEnd(); null }
            KeyCommand.LINE_LEFT -> { preparedSelection.moveCursorToLineLeftSide(); null }
            KeyCommand.LINE_RIGHT -> { preparedSelection.moveCursorToLineRightSide(); null }
            KeyCommand.HOME -> { preparedSelection.moveCursorToHome(); null }
            KeyCommand.END -> { preparedSelection.moveCursorToEnd(); null }
            KeyCommand.DELETE_PREV_CHAR -> preparedSelection.deleteIfSelectedOr {
                DeleteSurroundingTextCommand(selection.end - getPrecedingCharacterIndex(), 0)
            }
            KeyCommand.DELETE_NEXT_CHAR -> preparedSelection.deleteIfSelectedOr {
                DeleteSurroundingTextCommand(0, getNextCharacterIndex() - selection.end)
            }
            KeyCommand.DELETE_PREV_WORD -> preparedSelection.deleteIfSelectedOr {
                getPreviousWordOffset()?.let { DeleteSurroundingTextCommand(selection.end - it, 0) }
            }
            KeyCommand.DELETE_NEXT_WORD -> preparedSelection.deleteIfSelectedOr {
                getNextWordOffset()?.let { DeleteSurroundingTextCommand(0, it - selection.end) }
            }
            KeyCommand.DELETE_FROM_LINE_START -> preparedSelection.deleteIfSelectedOr {
                getLineStartByOffset()?.let { DeleteSurroundingTextCommand(selection.end - it, 0) }
            }
            KeyCommand.DELETE_TO_LINE_END -> preparedSelection.deleteIfSelectedOr {
                getLineEndByOffset()?.let { DeleteSurroundingTextCommand(0, it - selection.end) }
            }
            KeyCommand.NEW_LINE -> newText("\n")
            KeyCommand.TAB -> newText("\t")
            KeyCommand.SELECT_ALL -> { preparedSelection.selectAll(); null }
            KeyCommand.SELECT_LEFT_CHAR -> { preparedSelection.moveCursorLeft().selectMovement(); null }
            KeyCommand.SELECT_RIGHT_CHAR -> { preparedSelection.moveCursorRight().selectMovement(); null }
            KeyCommand.SELECT_LEFT_WORD -> { preparedSelection.moveCursorLeftByWord().selectMovement(); null }
            KeyCommand.SELECT_RIGHT_WORD -> { preparedSelection.moveCursorRightByWord().selectMovement(); null }
            KeyCommand.SELECT_PREV_PARAGRAPH -> { preparedSelection.moveCursorPrevByParagraph().selectMovement(); null }
            KeyCommand.SELECT_NEXT_PARAGRAPH -> { preparedSelection.moveCursorNextByParagraph().selectMovement(); null }
            KeyCommand.SELECT_LINE_START -> { preparedSelection.moveCursorToLineStart().selectMovement(); null }
            KeyCommand.SELECT_LINE_END -> { preparedSelection.moveCursorToLineEnd().selectMovement(); null }
            KeyCommand.SELECT_LINE_LEFT -> { preparedSelection.moveCursorToLineLeftSide().selectMovement(); null }
            KeyCommand.SELECT_LINE_RIGHT -> { preparedSelection.moveCursorToLineRightSide().selectMovement(); null }
            KeyCommand.SELECT_UP -> { preparedSelection.moveCursorUpByLine().selectMovement(); null }
            KeyCommand.SELECT_DOWN -> { preparedSelection.moveCursorDownByLine().selectMovement(); null }
            KeyCommand.SELECT_PAGE_UP -> { preparedSelection.moveCursorUpByPage().selectMovement(); null }
            KeyCommand.SELECT_PAGE_DOWN -> { preparedSelection.moveCursorDownByPage().selectMovement(); null }
            KeyCommand.SELECT_HOME -> { preparedSelection.moveCursorToHome().selectMovement(); null }
            KeyCommand.SELECT_END -> { preparedSelection.moveCursorToEnd().selectMovement(); null }
            KeyCommand.DESELECT -> { preparedSelection.deselect(); null }
            KeyCommand.UNDO -> { undoRedo(true); null }
            KeyCommand.REDO -> { undoRedo(false); null }
        }
        if (edits != null) {
            keyInput.apply(edits)
        }
        keyInput.preparedSelectionState.cachedX = preparedSelection.state.cachedX
        prepared.packedSelection = (preparedSelection.selection.start.toLong() shl 32) or (preparedSelection.selection.end.toLong() and 0xffffffffL)
        prepared.annotatedString = preparedSelection.annotatedString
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

