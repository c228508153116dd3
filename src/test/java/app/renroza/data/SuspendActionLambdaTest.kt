/*
 * Drives a real touch gesture through the pointer-input block that SuspendActionLambda builds from
 * a text drag observer, inside MainActivity's Compose view. The observer records each callback's
 * name in order and sums the drag deltas. A single press, move and release therefore shows which
 * callbacks fire and in what order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
package app.renroza.data

import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import app.renroza.MainActivity
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.unit.dp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SuspendActionLambdaTest {
    /**
     * The rule launches MainActivity and provides the node finders and touch injection.
     */
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun pressMoveReleaseReachesTheDragObserver() {
        val calls = mutableListOf<String>()
        var dragged = Offset.Zero
        val observer = object : androidx.compose.foundation.text.TextDragObserver {
            override fun onDown(point: Offset) { calls += "down" }
            override fun onUp() { calls += "up" }
            override fun onStart(startPoint: Offset) { calls += "start" }
            override fun onDrag(delta: Offset) { calls += "drag"; dragged += delta }
            override fun onStop() { calls += "stop" }
            override fun onCancel() { calls += "cancel" }
        }
        // Cast to the block type that pointerInput takes; the second argument is null.
        val block = SuspendActionLambda(observer, null) as suspend PointerInputScope.() -> Unit
        // the activity's own Compose view takes the handle as its content
        rule.runOnUiThread { rule.activity.setContent { Box(Modifier.size(200.dp).testTag("handle").pointerInput(Unit, block)) } }
        // Presses at the centre, moves 120 px to the right and releases.
        rule.onNodeWithTag("handle").performTouchInput { down(center); moveBy(Offset(120f, 0f)); up() }
        // Lets the gesture's callbacks run before the recorded calls are read.
        rule.waitForIdle()
        // One press, move and release give exactly these five calls in this order, with no cancel.
        assertEquals(listOf("down", "start", "drag", "stop", "up"), calls)
        // the move past the touch slop arrives as a rightward drag
        assertTrue(dragged.x > 0f && dragged.y == 0f)
    }
}
