/*
 * Exercises TypedHolder, whose behaviour depends on the constructor arguments it is given, with
 * one behaviour per check. The checks cover a max-heap, a map from a key to one value or a set, a
 * state store, a spring spec, a draw transform, a pointer-change producer, an emoji load state, a
 * ripple colour reader, system bar appearance and a database schema check. Each check builds the
 * holder with the arguments shown and drives it through its methods. It then compares the effect
 * with a hand-traced expectation or with the Compose, AndroidX or SQLite result it should match.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(ExperimentalMaterial3Api::class)
package app.renroza.data

import android.database.sqlite.SQLiteDatabase
import android.graphics.Typeface
import android.os.Looper
import android.view.View
import android.view.WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS
import android.view.WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.VectorizedSpringSpec
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.RippleConfiguration
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.input.pointer.PositionCalculator
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.unit.dp
import androidx.emoji2.text.EmojiCompat
import androidx.emoji2.text.MetadataRepo
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase
import java.io.IOException
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TypedHolderTest {
    @Test
    fun prioritySetPopsTheTopWithItsCopiesAndSkipsRepeats() {
        // target is the heap's backing list, in array order.
        val set = TypedHolder(6)
        // 5 again is the last, 9 again the root: both skipped; the last 5 sits under 9 and 4, so it is kept
        listOf(5, 9, 5, 9, 4, 5).forEach(set::heapPush)
        // In array order, 9 is the root, 5 and 4 are its children, and the kept 5 sits at index 3
        // under the first 5.
        assertEquals(listOf(9, 5, 4, 5), set.target)
        assertEquals(9, set.popMax())
        // Popping 5 also removes its copy, so only 4 remains.
        assertEquals(5, set.popMax())
        assertEquals(listOf(4), set.target)
    }

    @Test
    fun scopeMapKeepsOneValueOrASet() {
        val scopes = TypedHolder(10)
        // target is the backing scatter map.
        val map = scopes.target as androidx.collection.MutableScatterMap<Any?, Any?>
        scopes.putMerged("k", "a")
        scopes.putMerged("k", "a")
        // Adding a value that is already stored keeps a single value rather than making a set.
        assertEquals("a", map["k"])
        // A second value turns the entry into a set holding a and b.
        scopes.putMerged("k", "b")
        // Removing a value that the key does not hold returns false.
        assertFalse(scopes.removeEntry("k", "c"))
        assertTrue(scopes.removeEntry("k", "a"))
        // After a removal the entry stays a set, now with one element.
        assertEquals(listOf("b"), (map["k"] as androidx.collection.MutableScatterSet<*>).asSet().toList())
        assertTrue(scopes.removeEntry("k", "b"))
        // Removing the last value removes the key as well.
        assertNull(map["k"])
        // enough keys for several metadata groups; "x" goes from every key, a set keeping "y" stays
        for (i in 0 until 20) scopes.putMerged(i, if (i % 2 == 0) "x" else "y")
        // Key 1 now holds the set of y and x.
        scopes.putMerged(1, "x")
        scopes.removeFromAll("x")
        // The even keys held only x and are gone, while the odd keys keep y.
        assertEquals((0 until 20).filter { it % 2 == 1 }, (0 until 20).filter { map[it] != null })
        // From key 1 only x was removed, which leaves a set holding y.
        assertEquals(listOf("y"), (map[1] as androidx.collection.MutableScatterSet<*>).asSet().toList())
    }

    @Test
    fun updateStateReplacesByStateKindAndVersion() {
        val store = TypedHolder(22)
        // Applies a state and returns the state now stored.
        fun update(state: compat.datastore.State) = store.run { updateState(state); getState() }
        assertSame(compat.datastore.UnInitialized.INSTANCE, store.getState())
        val one = compat.datastore.Data("one", 1)
        assertSame(one, update(one))
        // A Data with the same version does not replace the stored one.
        assertSame(one, update(compat.datastore.Data("same version", 1)))
        val failed = compat.datastore.ReadException(IOException(), 2)
        // A read failure with a newer version replaces the stored state.
        assertSame(failed, update(failed))
        val older = compat.datastore.Data("older", 0)
        // After a read failure, even an older Data replaces it.
        assertSame(older, update(older))
        val closed = compat.datastore.Final(IOException())
        assertSame(closed, update(closed))
        // Once Final is stored, later Data is ignored.
        assertSame(closed, update(compat.datastore.Data("late", 5)))
        // The second argument supplies the flow that holds the state; a State subclass that
        // updateState does not know makes it throw.
        val odd = TypedHolder(22, MutableStateFlow<Any?>(object : compat.datastore.State(0) {}))
        assertThrows(NoWhenBranchMatchedException::class.java) { odd.updateState(one) }
    }

    @Test
    fun springSpecGivesComposeSpringValues() {
        val from = AnimationVector2D(0f, 0f)
        val to = AnimationVector2D(100f, -40f)
        val velocity = AnimationVector2D(0f, 0f)
        val threshold = AnimationVector2D(0.5f, 2f)
        // Each pair uses damping ratio 0.4, stiffness 300 and a visibility threshold given or left
        // null, and the Compose spring spec serves as the reference.
        for ((ours, real) in listOf(
            TypedHolder(0.4f, 300f, threshold) to VectorizedSpringSpec(0.4f, 300f, threshold),
            TypedHolder(0.4f, 300f, null) to VectorizedSpringSpec<AnimationVector2D>(0.4f, 300f, null),
        )) {
            val duration = real.getDurationNanos(from, to, velocity)
            assertEquals(duration, ours.getDurationNanos(from, to, velocity))
            // The values are compared at a third of the reference duration.
            assertEquals(real.getValueFromNanos(duration / 3, from, to, velocity), ours.getValueFromNanos(duration / 3, from, to, velocity))
            assertFalse(ours.isInfinite)
        }
    }

    @Test
    fun drawTransformInsetsThenMovesTheOrigin() {
        val ops = mutableListOf<String>()
        // Delegates to a real Compose canvas but records translate and scale calls instead of
        // applying them.
        val canvas = object : Canvas by Canvas(android.graphics.Canvas()) {
            override fun translate(dx: Float, dy: Float) { ops += "t $dx $dy" }
            override fun scale(sx: Float, sy: Float) { ops += "s $sx $sy" }
        }
        val context = CanvasDrawScope().drawContext.apply { this.canvas = canvas; size = Size(100f, 50f) }
        val transform = TypedHolder(0, context)
        // Insets of 10 left, 5 top, 20 right and 5 bottom shrink 100 × 50 to 70 × 40 and move the
        // origin by (10, 5).
        transform.setBounds(10f, 5f, 20f, 5f)
        assertEquals(Size(70f, 40f), context.size)
        // Insets of 40 on each side of a width of 70 would leave −10, so the call throws before
        // changing the size or recording a move.
        assertThrows(IllegalArgumentException::class.java) { transform.setBounds(40f, 0f, 40f, 0f) }
        assertEquals(Size(70f, 40f), context.size)
        // Records a move to the pivot (4, 6), a scale by 2 and 3, and a move back.
        transform.rotateAround(2f, 3f, Offset(4f, 6f).packedValue)
        transform.translate(1f, 2f)
        assertEquals(listOf("t 10.0 5.0", "t 4.0 6.0", "s 2.0 3.0", "t -4.0 -6.0", "t 1.0 2.0"), ops)
    }

    @Test
    fun pointerChangesPairWithThePreviousEvent() {
        val producer = TypedHolder(26)
        // the view sits 100 px right of the screen's origin
        val view = compat.compose.ComposeRootView(org.robolectric.RuntimeEnvironment.getApplication(), object : PositionCalculator {
            override fun screenToLocal(positionOnScreen: Offset) = positionOnScreen - Offset(100f, 0f)
            override fun localToScreen(localPosition: Offset) = localPosition + Offset(100f, 0f)
            override fun localToScreen(localTransform: Matrix) {}
        })
        // each pointer's previous time, position and pressed state; a null position is a release
        fun event(time: Long, vararg pointers: Pair<Long, Offset?>): Map<Long, List<Any>> {
            val data = pointers.map { (id, at) ->
                val position = (at ?: Offset.Zero).packedValue
                // The screen position is the local position moved 100 px to the right, and the
                // pointer counts as down only when a position is given.
                compat.compose.PointerInputEventData(id, time, (at ?: Offset.Zero).plus(Offset(100f, 0f)).packedValue, position, at != null, 1f, 1, emptyList<Any>(), 0L, position)
            }
            // changes is keyed by pointer id.
            val changes = producer.applyLayoutChanges(compat.compose.PointerInputEvent(ArrayList(data)), view).changes
            return (0 until changes.size()).associate { i ->
                (changes.valueAt(i) as compat.compose.PointerInputChangeHolder).change.let { changes.keyAt(i) to listOf(it.previousUptimeMillis, it.previousPosition, it.previousPressed) }
            }
        }
        // A pointer's first event reports its own time and position as the previous ones, with
        // previous pressed false.
        assertEquals(listOf(5L, Offset(10f, 10f), false), event(5, 1L to Offset(10f, 10f))[1])
        val moved = event(9, 1L to Offset(20f, 10f), 2L to Offset(1f, 1f))
        // Pointer 1 gets event one's values, still in local coordinates (10, 10) rather than the
        // screen's (110, 10); the new pointer 2 gets its own values.
        assertEquals(mapOf(1L to listOf(5L, Offset(10f, 10f), true), 2L to listOf(9L, Offset(1f, 1f), false)), moved)
        // A release reports the last pressed event's values as the previous ones.
        assertEquals(listOf(9L, Offset(20f, 10f), true), event(12, 1L to null)[1])
        // After the release pointer 1 starts afresh, so its previous values are its own again.
        assertEquals(listOf(20L, Offset(30f, 10f), false), event(20, 1L to Offset(30f, 10f))[1])
    }

    @Test
    fun emojiStateBecomesTrueWhenLoaded() {
        var loading: EmojiCompat.MetadataRepoLoaderCallback? = null
        // Installs EmojiCompat with a loader that finishes only when the captured callback is
        // called.
        EmojiCompat.reset(object : EmojiCompat.Config(EmojiCompat.MetadataRepoLoader { loading = it }) {})
        try {
            val status = TypedHolder(0)
            // The state starts false while the metadata is still loading.
            val loaded = status.observeWithDelay()
            assertEquals(false, loaded.value)
            loading!!.onLoaded(MetadataRepo.create(Typeface.DEFAULT))
            // The load result reaches the state through the main looper.
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(true, loaded.value)
            // A holder made after loading starts true.
            assertEquals(true, TypedHolder(0).observeWithDelay().value)
        } finally {
            // Clears EmojiCompat so that later tests start without it.
            EmojiCompat.reset(null as EmojiCompat?)
        }
    }

    /**
     * Supplies a node built beforehand. Equality by node identity keeps the same node across
     * recompositions, and update changes nothing.
     */
    private class NodeElement(val node: compat.compose.DelegatingThemeAwareRippleNode) : ModifierNodeElement<compat.compose.DelegatingThemeAwareRippleNode>() {
        override fun create() = node
        override fun update(node: compat.compose.DelegatingThemeAwareRippleNode) {}
        override fun equals(other: Any?) = other is NodeElement && other.node === node
        override fun hashCode() = node.hashCode()
    }

    @Test
    fun rippleColourFallsBackToConfigurationThenContentColour() {
        // Passes the colour to the factory packed as a Long.
        fun producer(color: Color) = TypedHolder(0, compat.compose.RippleNodeFactory(color.value.toLong()))
        val unset = compat.compose.DelegatingThemeAwareRippleNode(producer(Color.Unspecified))
        val green = compat.compose.DelegatingThemeAwareRippleNode(producer(Color.Green))
        val configuration = mutableStateOf<RippleConfiguration?>(RippleConfiguration(Color.Blue))
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            // The content colour is red, and the ripple configuration starts with blue and is
            // changed below.
            CompositionLocalProvider(LocalContentColor provides Color.Red, LocalRippleConfiguration provides configuration.value) {
                Box(Modifier.size(10.dp).then(NodeElement(unset)).then(NodeElement(green)))
            }
        }
        fun colours(): List<Color> {
            // Runs pending recomposition before the colours are read.
            shadowOf(Looper.getMainLooper()).idle()
            return listOf(unset, green).map { Color(TypedHolder(3, it).getPackedValue().toULong()) }
        }
        // With a blue configuration the uncoloured node takes blue, and the green node keeps its
        // own colour.
        assertEquals(listOf(Color.Blue, Color.Green), colours())
        configuration.value = RippleConfiguration()
        // A configuration without a colour falls back to the content colour.
        assertEquals(listOf(Color.Red, Color.Green), colours())
        configuration.value = null
        // Having no configuration also gives the content colour.
        assertEquals(listOf(Color.Red, Color.Green), colours())
        // The factory on its own reports its own colour.
        assertEquals(Color.Green, Color(producer(Color.Green).getPackedValue().toULong()))
    }

    @Test
    fun systemBarCallsSetTheBarTheyName() {
        val window = Robolectric.buildActivity(ComponentActivity::class.java).setup().get().window
        val bars = TypedHolder(window, window.decorView)
        // Reads both the insets controller's appearance flags and the older visibility flags.
        fun light() = listOf(
            window.insetsController!!.systemBarsAppearance and (APPEARANCE_LIGHT_STATUS_BARS or APPEARANCE_LIGHT_NAVIGATION_BARS),
            window.decorView.systemUiVisibility and (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR),
        )
        bars.setLightStatusBars(true)
        // Making the status bars light sets the status flag in both places.
        assertEquals(listOf(APPEARANCE_LIGHT_STATUS_BARS, View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR), light())
        bars.setLightStatusBars(false)
        bars.setLightNavigationBars(true)
        // Turning status off and then navigation on leaves only the navigation flags set.
        assertEquals(listOf(APPEARANCE_LIGHT_NAVIGATION_BARS, View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR), light())
    }

    @Test
    fun schemaValidationNamesTheTableThatDiffers() {
        // An in-memory SQLite database, with tables shaped like coffees and brews.
        val db = FrameworkSQLiteDatabase(SQLiteDatabase.create(null))
        db.execSQL("CREATE TABLE coffees (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, name TEXT NOT NULL, roastLevel TEXT, createdAt INTEGER NOT NULL)")
        db.execSQL(
            "CREATE TABLE brews (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, coffeeId INTEGER NOT NULL, groundsWeightG REAL NOT NULL, " +
                "liquidWeightG REAL NOT NULL, liquidVolumeMl REAL, grindSize REAL, brewTimeSec INTEGER, waterTemp REAL, " +
                "usedDispenser INTEGER NOT NULL, usedLeveler INTEGER NOT NULL, rating INTEGER, isFavorite INTEGER NOT NULL, " +
                "favoritedAt INTEGER, notes TEXT, createdAt INTEGER NOT NULL, " +
                "FOREIGN KEY(coffeeId) REFERENCES coffees(id) ON UPDATE NO ACTION ON DELETE CASCADE)"
        )
        // without its index, brews differs
        val missingIndex = TypedHolder.validateSchema(db)
        assertFalse(missingIndex.isValid)
        // The message names the table first, then lists the expected and found details, which
        // include the index.
        assertTrue(missingIndex.expectedFoundMsg!!.matches(Regex("(?s)brews\\(.*\n Expected:\n.*index_brews_coffeeId.*\n Found:\n.*")))
        db.execSQL("CREATE INDEX index_brews_coffeeId ON brews (coffeeId)")
        val right = TypedHolder.validateSchema(db)
        // With the index in place the schema matches and no message is given.
        assertTrue(right.isValid)
        assertNull(right.expectedFoundMsg)
        db.execSQL("ALTER TABLE coffees ADD COLUMN origin TEXT")
        // An extra column makes coffees the table that the message names.
        assertTrue(TypedHolder.validateSchema(db).expectedFoundMsg!!.startsWith("coffees("))
    }
}
