/*
 * Robolectric tests for FocusKeyHandler, which forwards calls to a named method of a target
 * object. Four of the tests aim it at TextFieldKeyInput's process method, and the fifth aims it at
 * a ComposeRootView. The key tests press keys on the text "ab" with the cursor at index 2 and
 * check three things: the value each press commits, whether the press is consumed, and the undo
 * flag. The focus test lays out two views side by side and checks where each direction moves
 * focus, as well as one-time listener registration.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.brews.save

import android.app.Activity
import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout
import androidx.compose.foundation.text.platformDefaultKeyMapping
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.input.pointer.PositionCalculator
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [DeadGraveKeyMap::class])
class FocusKeyHandlerTest {
    /**
     * Every committed value is added here by the input's last callback. Tests clear the list
     * between cases because handlers in one test share it.
     */
    private val values = mutableListOf<TextFieldValue>()
    private val undo = compat.compose.UndoManagerHolder()

    /** A key handler over the text "ab" with the cursor at its end. */
    private fun keys(editable: Boolean): FocusKeyHandler {
        val identity = object : androidx.compose.ui.text.input.OffsetMapping {
            override fun originalToTransformed(offset: Int) = offset
            override fun transformedToOriginal(offset: Int) = offset
        }
        // The key-mapping lambda turns an event into its command's ordinal plus one, and into 0
        // when platformDefaultKeyMapping knows no command, so 0 stands for no command. The
        // identity mapping leaves offsets unchanged.
        val input = compat.compose.TextFieldKeyInput(
            { null }, compat.compose.TextFieldValueHolder(TextFieldValue("ab", TextRange(2))), editable, true, androidx.compose.foundation.text.selection.TextPreparedSelectionState(), identity, undo, compat.compose.DeadKeyCombiner(),
            { event -> platformDefaultKeyMapping.map(androidx.compose.ui.input.key.KeyEvent(event))?.let { it.ordinal + 1 } ?: 0 },
            { value -> values.add((value as compat.compose.TextFieldValueHolder).value) },
        )
        return FocusKeyHandler(1, input, compat.compose.TextFieldKeyInput::class.java, "process", "process", 0, 99)
    }

    /**
     * Builds a Compose KeyEvent from a platform event, with action defaulting to a key press. The
     * result is cast to Boolean, so a non-Boolean result fails the test.
     */
    private fun FocusKeyHandler.press(keyCode: Int, action: Int = KeyEvent.ACTION_DOWN) =
        invoke(androidx.compose.ui.input.key.KeyEvent(KeyEvent(action, keyCode))) as Boolean

    @Test
    fun printableKeyCommitsOnlyInAnEditableField() {
        // "ab" with the cursor at 2 plus c gives "abc" with the cursor at 3, and the press is
        // consumed.
        assertTrue(keys(true).press(KeyEvent.KEYCODE_C))
        assertEquals(TextFieldValue("abc", TextRange(3)), values.single())
        values.clear()
        assertFalse(keys(false).press(KeyEvent.KEYCODE_C))
        // a key release commits nothing
        assertFalse(keys(true).press(KeyEvent.KEYCODE_C, KeyEvent.ACTION_UP))
        assertEquals(emptyList<TextFieldValue>(), values)
    }

    @Test
    fun deadKeyCombinesWithTheNextKeyOnly() {
        val handler = keys(true)
        // The accent alone is not consumed and commits nothing. Only the combined character from
        // the next press is recorded, so the list holds exactly one value.
        assertFalse(handler.press(KeyEvent.KEYCODE_GRAVE))
        assertTrue(handler.press(KeyEvent.KEYCODE_E))
        assertEquals("ab\u00e8", values.single().text)
        // the accent is used up: the next e is plain, and an accent that does not combine with q is dropped
        handler.press(KeyEvent.KEYCODE_E)
        handler.press(KeyEvent.KEYCODE_GRAVE)
        handler.press(KeyEvent.KEYCODE_Q)
        // Each commit is only recorded and never written back to the holder, so every press starts
        // from "ab". That is why the later values are "abe" and "abq", not longer text.
        assertEquals(listOf("abe", "abq"), values.drop(1).map { it.text })
    }

    @Test
    fun editingCommandsNeedAnEditableFieldNavigationDoesNot() {
        // Delete before the cursor at 2 removes b, giving "a" with the cursor at 1, and forces the
        // next undo snapshot.
        assertTrue(keys(true).press(KeyEvent.KEYCODE_DEL))
        assertEquals(TextFieldValue("a", TextRange(1)), values.single())
        assertTrue(undo.forceNextSnapshot)
        values.clear()
        // The flag is reset so the read-only check below can show that a refused delete leaves it
        // false.
        undo.forceNextSnapshot = false
        assertFalse(keys(false).press(KeyEvent.KEYCODE_DEL))
        assertFalse(undo.forceNextSnapshot)
        // Moving left works in a read-only field: the text stays "ab" and the cursor goes from 2
        // to 1.
        assertTrue(keys(false).press(KeyEvent.KEYCODE_DPAD_LEFT))
        assertEquals(TextFieldValue("ab", TextRange(1)), values.single())
        // a single-line field leaves Enter unconsumed; an unmapped key is no command
        assertFalse(keys(true).press(KeyEvent.KEYCODE_ENTER))
        assertFalse(keys(true).press(KeyEvent.KEYCODE_VOLUME_UP))
    }

    @Test
    fun focusSearchMovesToTheNextViewExceptForEnterAndExit() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val root = compat.compose.ComposeRootView(activity, object : PositionCalculator {
            override fun screenToLocal(positionOnScreen: Offset) = positionOnScreen
            override fun localToScreen(localPosition: Offset) = localPosition
            override fun localToScreen(localTransform: Matrix) {}
        })
        val left = View(activity).apply { isFocusableInTouchMode = true }
        val right = View(activity).apply { isFocusableInTouchMode = true }
        // left covers x 0 to 100 and right starts at 150, so right lies strictly to the right with
        // a gap. idleMainLooper lets layout finish before focus is searched.
        root.addView(left, FrameLayout.LayoutParams(100, 100))
        root.addView(right, FrameLayout.LayoutParams(100, 100).apply { leftMargin = 150 })
        activity.setContentView(root)
        ShadowLooper.idleMainLooper()
        left.requestFocus()
        val search = FocusKeyHandler(1, root, compat.compose.ComposeRootView::class.java, "search", "search", 0, 16)
        // Directions 7 and 8 return false and leave focus on left, unlike direction 4 below.
        assertEquals(false, search(compat.compose.BoxedFocusDirection(7)))
        assertEquals(false, search(compat.compose.BoxedFocusDirection(8)))
        assertTrue(left.isFocused)
        assertEquals(true, search(compat.compose.BoxedFocusDirection(4)))
        assertTrue(right.isFocused)
        // nothing lies further right
        assertEquals(false, search(compat.compose.BoxedFocusDirection(4)))
        // Direction 9 is rejected with IllegalStateException rather than returning false.
        assertThrows(IllegalStateException::class.java) { search(compat.compose.BoxedFocusDirection(9)) }
        // kind 15 queues a listener once
        val listener = { }
        val queue = FocusKeyHandler(1, root, compat.compose.ComposeRootView::class.java, "register", "register", 0, 15)
        queue(listener)
        queue(listener)
        assertEquals(1, root.endApplyChangesListeners.size)
    }
}
