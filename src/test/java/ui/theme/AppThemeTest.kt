/*
 * Starts MainActivity under Robolectric and checks which colour scheme and typography its theme
 * puts into composition: light by default, dark under the night qualifier. It also checks the
 * light-bar appearance bits set on the window and FontTokens' rejection of font weights outside 1
 * to 1000. The scheme and typography are found by recording the composition's slot tables through
 * Compose's inspection tag and reading every value held in them.
 */
package ui.theme

import android.os.Looper
import android.view.ViewGroup
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.tooling.CompositionData
import androidx.compose.runtime.tooling.CompositionGroup
import app.renroza.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class AppThemeTest {
    /**
     * Set by startAndRecord; the tests read it only after calling that.
     */
    private lateinit var activity: MainActivity

    /** Starts MainActivity with Compose's inspection tables on, and returns what its composition holds. */
    private fun startAndRecord(): List<Any?> {
        // The tag set below makes Compose add each composition's data to this set.
        val tables = HashSet<CompositionData>()
        // Only created here, so the tag goes onto the content view before start, resume and
        // visible run.
        val start = Robolectric.buildActivity(MainActivity::class.java).create()
        // The content frame's first child is taken to be the Compose root that reads this tag.
        start.get().findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)
            .setTag(androidx.compose.ui.R.id.inspection_slot_table_set, tables)
        activity = start.start().resume().visible().get()
        // Runs what the lifecycle steps queued on the main looper, so composition has run before
        // the tables are read.
        shadowOf(Looper.getMainLooper()).idle()
        // A group's own data comes first, then its subgroups' data, depth first.
        fun all(g: CompositionGroup): List<Any?> = g.data.toList() + g.compositionGroups.flatMap { all(it) }
        // Everything held by every recorded composition, in one list; the tests pick values out of
        // it by type.
        return tables.flatMap { t -> t.compositionGroups.flatMap { all(it) } }
    }

    @Test
    fun lightStartUsesTheLightSchemeAndTheAppTypography() {
        val held = startAndRecord()
        // first() throws if no ColorScheme was held, and takes the earliest one when there are
        // several.
        val scheme = held.filterIsInstance<ColorScheme>().first()
        // assertSame requires the theme to hand on the token object itself, not an equal copy.
        assertSame(ColorSchemeTokens.lightScheme, scheme)
        // An sRGB Compose colour keeps its ARGB int in the upper 32 bits of its packed value, so
        // shifting right by 32 leaves 0xFFEFEDE7.
        assertEquals(0xFFEFEDE7, scheme.background.value.shr(32).toLong())
        assertSame(FontTokens.typography, held.filterIsInstance<Typography>().first())
        // light bars: dark icons on the status bar (8) and the navigation bar (16)
        assertEquals(8 or 16, activity.window.insetsController!!.systemBarsAppearance and (8 or 16))
    }

    @Test
    @Config(qualifiers = "night")
    fun darkStartUsesTheDarkScheme() {
        assertSame(ColorSchemeTokens.darkScheme, startAndRecord().filterIsInstance<ColorScheme>().first())
        // A dark start sets neither light-bar bit.
        assertEquals(0, activity.window.insetsController!!.systemBarsAppearance and (8 or 16))
    }

    @Test
    fun fontWeightOutsideOneToThousandIsRejected() {
        assertThrows(IllegalArgumentException::class.java) { FontTokens.createFont(0) }
        // 0 and 1001 test both ends of 1..1000 from just outside.
        assertThrows(IllegalArgumentException::class.java) { FontTokens.createFont(1001) }
        assertThrows(IllegalArgumentException::class.java) { FontTokens.createBoldFont(1001) }
    }
}
