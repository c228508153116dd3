/*
 * Checks, under Robolectric, the app's Compose dialog and popup layer. The tests cover a dialog
 * that shows its content, passes on back presses and outside touches only when its ActionState
 * allows, and disposes its composition when its caller leaves. They also cover two size measure
 * policies, a popup host that takes its position from its provider only while attached, the window
 * flags PopupProperties builds, and the one action each DispatchRunnable kind performs on dispose.
 * Every test drives the main looper through idle(), so state written in the test reaches
 * composition before the next assertion. The suppressions let the tests reach Compose members not
 * visible outside their module.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ui.compose

import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.Cancellable
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResult
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composition
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCompositionContext
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.platform.TextToolbar
import androidx.compose.ui.platform.TextToolbarStatus
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import compat.activity.ActivityResultRegistryState
import compat.activity.BackCallbackCancellables
import compat.activity.LauncherHolder
import compat.activity.RegisteredLauncher
import compat.compose.CachedItemContent
import compat.compose.OnDisposeHolder
import compat.compose.PinnableItem
import compat.compose.PrefetchHandleHolder
import compat.compose.TransitionWithState

@RunWith(RobolectricTestRunner::class)
class DialogTest {
    /**
     * A new activity is built for each test, because JUnit makes a new instance per test method,
     * so no test sees another's content.
     */
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    /** Applies state changes and runs the main looper through a few frames. */
    private fun idle() = repeat(5) {
        // Pending snapshot writes go to their observers first, so the recompositions they trigger
        // are queued before the looper runs.
        Snapshot.sendApplyNotifications()
        // The pass is repeated five times, 20 ms each, so work queued by one pass, such as a
        // recomposition that writes state again, runs on a later one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
    }

    // Compose's main-thread dispatcher outlives the test; a task of it left queued would stall later tests' recompositions
    @After
    fun runWhatIsQueued() = idle()

    /**
     * Flattens the tree in pre-order: a node comes before its children, and each subtree follows
     * child order.
     */
    private fun nodes(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { nodes(it) }

    private fun semantics(view: View): List<SemanticsNode> {
        // Depth-first search for the first view that is a Compose root; for a dialog this finds
        // the dialog window's own root, not the activity's.
        fun find(v: View): ViewRootForTest? = v as? ViewRootForTest
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        // Throws NullPointerException when no Compose root lies under view. The unmerged tree
        // keeps each Text as a node of its own, so the text list below holds one entry per Text.
        return nodes(find(view)!!.semanticsOwner.unmergedRootSemanticsNode)
    }

    // Kotlin refuses to read this Java field beside AbstractComposeView's private property of the same name (KT-56386)
    private fun composition(view: PopupView) = PopupView::class.java.getField("composition").get(view) as Composition?

    @Test
    fun dialogShowsItsContentAsksForDismissalAsItsPropertiesSayAndGoesWithItsCaller() {
        // Only this flag decides whether ProjectDialog is in composition, so setting it false is
        // what tears the dialog down.
        var shown by mutableStateOf(true)
        var dismissible by mutableStateOf(false)
        // Counts calls of the dismissal callback, which only counts and closes nothing.
        var requests = 0
        activity.setContent {
            // Both ActionState arguments follow dismissible, so this test can't tell which of them
            // gates back presses and which gates outside touches.
            if (shown) ProjectDialog({ requests++ }, ActionState(dismissible, dismissible)) { Text("Delete this coffee?") }
        }
        idle()
        // The window is found through Robolectric's record of the last shown dialog, not through
        // the composition.
        val dialog = ShadowDialog.getLatestDialog() as PopupDialog
        assertTrue(dialog.isShowing)
        val nodes = semantics(dialog.window!!.decorView)
        // Exactly one text across the whole dialog tree means the content is composed once and
        // nothing else adds text.
        assertEquals(listOf("Delete this coffee?"), nodes.flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text })
        assertTrue(nodes.any { it.config.getOrNull(SemanticsProperties.IsDialog) != null })

        // One event object serves both rounds below.
        val outside = MotionEvent.obtain(0, 0, MotionEvent.ACTION_OUTSIDE, 0f, 0f, 0)
        dialog.onBackPressedDispatcher.onBackPressed()
        dialog.onTouchEvent(outside)
        // With dismissible false, neither the back press nor the outside touch reaches the
        // callback.
        assertEquals(0, requests)
        dismissible = true
        // The new ActionState reaches the open dialog only after idle() has recomposed it.
        idle()
        dialog.onBackPressedDispatcher.onBackPressed()
        dialog.onTouchEvent(outside)
        // One request for the back press and one for the outside touch.
        assertEquals(2, requests)
        // Asking for dismissal leaves the window open; only the caller closing it ends the dialog.
        assertTrue(dialog.isShowing)

        // Taken before hiding, because the field reads null once the dialog has gone.
        val composition = composition(dialog.dialogLayout)!!
        shown = false
        idle()
        assertFalse(dialog.isShowing)
        assertNull(composition(dialog.dialogLayout))
        // Leaving composition dismisses the window, clears the field and disposes the composition
        // the field held.
        assertTrue(composition.isDisposed)
    }

    /**
     * A leaf that takes width × height whatever its constraints, so the policies under test always
     * see fixed child sizes.
     */
    @Composable
    private fun Box(width: Int, height: Int) = Layout({}) { _, _ -> layout(width, height) {} }

    /** Measures the children with policy under minimum constraints of minSize, as Compose would. */
    @Composable
    private fun Measure(policy: MeasurePolicy, minSize: Int, sizes: MutableList<IntSize>, children: @Composable () -> Unit) =
        Layout(children) { measurables, _ ->
            val result = with(policy) { measure(measurables, Constraints(minWidth = minSize, minHeight = minSize)) }
            // Max constraints stay unbounded, as Constraints' defaults leave them, so only minSize
            // can push a size up. The 0 × 0 layout below keeps these test layouts from taking
            // space of their own.
            sizes += IntSize(result.width, result.height)
            layout(0, 0) { result.placeChildren() }
        }

    @Test
    fun measurePoliciesTakeTheirSizeFromTheChildren() {
        val overlay = mutableListOf<IntSize>()
        val stack = mutableListOf<IntSize>()
        // Each list collects, in measuring order, the sizes one policy returned.
        activity.setContent {
            Measure(SizeMeasurePolicy.overlayPolicy, 0, overlay) { Box(100, 20); Box(40, 80) }
            Measure(SizeMeasurePolicy.overlayPolicy, 30, overlay) {}
            Measure(SizeMeasurePolicy.intrinsicPolicy, 0, stack) { Box(100, 20); Box(40, 80) }
            Measure(SizeMeasurePolicy.intrinsicPolicy, 30, stack) {}
            Measure(SizeMeasurePolicy.intrinsicPolicy, 0, stack) { Box(70, 10) }
        }
        idle()
        // The overlay policy takes the widest and the tallest child: 100 from 100 × 20 and 80 from
        // 40 × 80. With no children, the minimum of 30 decides.
        assertEquals(listOf(IntSize(100, 80), IntSize(30, 30)), overlay)
        // The intrinsic policy agrees with children present but gives 0 × 0 when there are none,
        // ignoring the minimum of 30; a single child gives its own size.
        assertEquals(listOf(IntSize(100, 80), IntSize(0, 0), IntSize(70, 10)), stack)
    }

    @Test
    fun popupTakesItsPositionFromItsProviderOnlyWhileAttached() {
        var parent: CompositionContext? = null
        // The popup's composition is set up under this context from the activity's content.
        activity.setContent { parent = rememberCompositionContext() }
        idle()
        val shift = mutableIntStateOf(10)
        var asked = 0
        // Packs x into the upper 32 bits and y into the lower: with parent bounds (5, 6, 50, 60)
        // and shift 10 that is x = 15, y = 60. Because the provider reads shift, a snapshot state,
        // a change to shift can re-run it while the position is observed.
        val provider = PopupPositionProvider { anchor, _, _, _ ->
            asked++
            (anchor.left + shift.intValue).toLong() shl 32 or anchor.bottom.toLong()
        }
        // With the first argument false, flags carry the 0x8 bit checked in
        // popupPropertiesSetTheWindowFlags.
        val properties = PopupProperties(false, true, true, 0, true, true)
        val host = PopupHost(activity.window.decorView, provider, LayoutDirection.Ltr, properties)
        // An empty content, since only the position is under test here.
        host.setContent(parent!!) { _, _ -> Unit }
        host.parentBounds = IntRect(5, 6, 50, 60)
        host.popupContentSize = 0L

        SimpleActionLambda.updatePopupPosition.invoke(host)
        // Before show() the host has no window, so updating the position doesn't ask the provider
        // at all.
        assertEquals(0, asked)

        host.show()
        idle()
        SimpleActionLambda.updatePopupPosition.invoke(host)
        val params = host.layoutParams as WindowManager.LayoutParams
        // The mask only requires that every bit of properties.flags is set; the host may add more.
        assertEquals(listOf(15, 60, properties.flags), listOf(params.x, params.y, params.flags and properties.flags))
        shift.intValue = 30
        idle()
        // No explicit update call: changing shift alone moves the popup, 5 + 30 = 35.
        assertEquals(35, (host.layoutParams as WindowManager.LayoutParams).x)

        val composition = composition(host)!!
        // Kind 1 on a popup host removes its window and disposes its composition.
        DispatchRunnable(1, host).dispose()
        idle()
        assertFalse(host.isAttachedToWindow)
        assertTrue(composition.isDisposed)
        val before = asked
        shift.intValue = 50
        idle()
        // Once detached, a change to shift no longer re-runs the provider, so the count stays
        // where it was.
        assertEquals(before, asked)
    }

    @Test
    fun popupPropertiesSetTheWindowFlags() {
        val plain = PopupProperties(true, true, true, 0, true, true)
        // 0x40000 is present in every case here; each case below adds one bit of its own to it.
        assertEquals(0x40000, plain.flags)
        assertEquals(0x40008, PopupProperties(false, true, true, 0, true, true).flags)
        assertEquals(0x42000, PopupProperties(true, true, true, 2, true, true).flags)
        assertEquals(0x40200, PopupProperties(true, true, true, 0, true, false).flags)
        // Focusability 0 and 2 both give an unfocusable popup, yet only 2 adds 0x2000, so
        // focusable and flags vary apart.
        assertEquals(listOf(false, true, false), listOf(0, 1, 2).map { PopupProperties(true, true, true, it, true, true).focusable })
        // an unknown focusability sets nothing, so only the two fields it sets tell properties apart
        val unknown = PopupProperties(true, true, true, 3, true, true)
        assertEquals(listOf(plain, plain.hashCode()), listOf(unknown, unknown.hashCode()))
    }

    @Test
    fun otherDisposalsDoTheirOneAction() {
        // 2: an unregistered launcher's key loses its request code and its pending results; a launched key keeps its code
        val registry = ActivityResultRegistryState().apply {
            // pick has code 7, a callback and both a parsed and a raw pending result, but was
            // never launched.
            keyToRc["pick"] = 7; rcToKey[7] = "pick"; keyToCallback["pick"] = "callback"; parsedPendingResults["pick"] = "parsed"
            pendingResults.putParcelable("pick", ActivityResult(1, null))
            // open has code 8 and sits in launchedKeys, with nothing pending.
            keyToRc["open"] = 8; rcToKey[8] = "open"; launchedKeys += "open"
        }
        // Kind 2 unregisters each launcher's key in turn.
        for (key in listOf("pick", "open")) DispatchRunnable(2, LauncherHolder().apply { launcher = RegisteredLauncher(registry, key) }).dispose()
        // Only open's code survives, in both directions; pick's 7 is gone from both maps.
        assertEquals(listOf(mapOf("open" to 8), mapOf(8 to "open")), listOf(registry.keyToRc, registry.rcToKey))
        assertTrue(registry.keyToCallback.isEmpty() && registry.parsedPendingResults.isEmpty() && registry.pendingResults.isEmpty)
        // A holder whose launcher was never set throws rather than doing nothing.
        assertThrows(IllegalStateException::class.java) { DispatchRunnable(2, LauncherHolder()).dispose() }

        // 3: every registration of a back callback is cancelled, though each removes itself while the list is walked
        val callback = BackCallbackCancellables()
        var cancelled = 0
        // Each Cancellable counts itself and then removes itself. The list is a
        // CopyOnWriteArrayList, whose iterators walk the array as it was when they began, so a
        // removal mid-walk neither throws nor skips the other entry.
        repeat(2) { callback.cancellables += object : Cancellable { override fun cancel() { cancelled++; callback.cancellables.remove(this) } } }
        DispatchRunnable(3, callback).dispose()
        // Both registrations cancelled, not just the first.
        assertEquals(2, cancelled)

        // 4: the transition ends
        val transition = TransitionWithState(MutableTransitionState<Any>(false), "fade")
        // Starts the transition at frame time 5, so there is a running transition to end.
        transition.transition.onTransitionStart(5L)
        DispatchRunnable(4, transition).dispose()
        assertFalse(transition.transition.isRunning)

        // 5, 6, 7: the kept callback runs; the kept references are cleared
        var disposed = 0
        DispatchRunnable(5, OnDisposeHolder { disposed++ }).dispose()
        val item = CachedItemContent().apply { content = "content" }
        val prefetch = PrefetchHandleHolder().apply { prefetchHandleProvider = "provider" }
        DispatchRunnable(6, item).dispose()
        DispatchRunnable(7, prefetch).dispose()
        // The callback ran exactly once, and both held references are now null.
        assertEquals(listOf(1, null, null), listOf(disposed, item.content, prefetch.prefetchHandleProvider))

        // 8: every pin is released
        val pins = mutableIntStateOf(3)
        DispatchRunnable(8, PinnableItem(pins)).dispose()
        // All three pins are released, not just one: the count falls from 3 to 0.
        assertEquals(0, pins.intValue)

        // other kinds: a shown selection toolbar is hidden
        var hidden = 0
        val manager = TextFieldSelectionManager(null)
        // This fake toolbar always reports Shown and counts hide calls; showMenu does nothing.
        manager.textToolbar = object : TextToolbar {
            override val status = TextToolbarStatus.Shown
            override fun hide() { hidden++ }
            override fun showMenu(rect: Rect, onCopyRequested: (() -> Unit)?, onPasteRequested: (() -> Unit)?,
                onCutRequested: (() -> Unit)?, onSelectAllRequested: (() -> Unit)?) {}
        }
        // Kind 9 stands here for the kinds without a case of their own.
        DispatchRunnable(9, compat.compose.TextFieldSelectionManagerHolder(manager)).dispose()
        // Hidden exactly once.
        assertEquals(1, hidden)
    }
}
