/*
 * Holds the coffee-list flows and the StartDriver helpers that the other screen checks share.
 * waitFor polls the screen between idle rounds, addCoffee and addBrew write rows straight through
 * the DAOs and return their ids, and enabled reads a button's state from the Compose semantics
 * tree. Each flow seeds rows, waits until the list shows them, drives the screen by text and then
 * reads the DAOs to confirm names, order, timestamps and cascading deletes.
 */
package app.renroza

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.dao.BrewEntity
import app.dao.CoffeeEntity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Runs idle until the screen shows the text (the database answers on its own threads). */
fun StartDriver.waitFor(text: String, present: Boolean = true) {
    // Runs up to 60 rounds, and each idle sleeps at least 100 ms, so a text that never appears
    // fails after about 6 s with the screen's texts in the message.
    repeat(60) { if ((text in texts()) == present) return; idle() }
    error("\"$text\" ${if (present) "never shown" else "still shown"}: ${texts()}")
}

/**
 * Id 0 lets the database assign the key, and the call returns the new row's id.
 */
fun StartDriver.addCoffee(name: String, roastLevel: String?, createdAt: Long): Long =
    runBlocking { activity.database.coffeeDao.insert(CoffeeEntity(0, name, roastLevel, createdAt)) }

fun StartDriver.addBrew(coffeeId: Long, dose: Double, yield: Double, createdAt: Long, favoritedAt: Long? = null): Long =
    runBlocking {
        // Grind 1.5 and time 28 are fixed, and the list check expects to see them; isFavorite
        // follows whether a favourite time is given.
        activity.database.dao.insert(
            BrewEntity(0, coffeeId, dose, yield, null, 1.5, 28, null, false, false, null, favoritedAt != null, favoritedAt, null, createdAt),
        )
    }

@RunWith(RobolectricTestRunner::class)
class CoffeesTest {
    private val app = StartDriver()
    private val coffees = app.activity.database.coffeeDao

    @Test
    fun listShowsEachCoffeeWithItsLastBrew() {
        val guji = app.addCoffee("Guji", "light", 1)
        app.addBrew(guji, 18.0, 36.0, 10)
        app.addBrew(guji, 17.5, 40.0, 20)
        app.addCoffee("Huila", null, 2)
        // Waiting on this row confirms that all inserts have reached the list.
        app.waitFor("Guji (light)")
        val texts = app.texts()
        // Newest coffee first; only Guji has brews, and its figures are the later brew's.
        assertEquals(listOf("Huila", "Guji (light)"), texts.filter { it == "Huila" || it.startsWith("Guji") })
        // 17.5 and 40.0 come from the brew with createdAt 20, and the earlier brew's 18.0 is
        // absent.
        assertTrue(texts.containsAll(listOf("17.5", "1.5", "28", "40.0")))
        assertFalse("18.0" in texts)
    }

    @Test
    fun addingTrimsTheNameAndKeepsTheRoastLevel() {
        app.tap("ADD COFFEE")
        // ADD starts disabled, and a name made only of spaces leaves it disabled even after a tap.
        assertFalse(app.enabled("ADD"))
        app.type("Name", "   ")
        app.tap("ADD")
        assertFalse(app.enabled("ADD"))
        assertTrue("NEW COFFEE" in app.texts())
        // The name field is found by its current value, the three spaces typed above.
        app.type("   ", "  Guji ")
        app.type("Roast level", "Light ")
        app.tap("ADD")
        // The list lower-cases the roast level but keeps its trailing space.
        app.waitFor("Guji (light )")
        val saved = runBlocking { coffees.getAll() }.single()
        // The stored name is trimmed, while the roast level is stored as typed.
        assertEquals("Guji" to "Light ", saved.name to saved.roastLevel)
    }

    @Test
    fun editingRenames() {
        val id = app.addCoffee("Guji", "light", 1)
        app.waitFor("Guji (light)")
        app.tap("Guji (light)")
        app.tap("EDIT")
        // The edit form's name field shows Guji and is found by that text.
        app.waitFor("Guji")
        app.type("Guji", "Guji Hambela")
        app.tap("SAVE")
        // The coffee page heading shows the new name upper-cased, and back then returns to the
        // list.
        app.waitFor("GUJI HAMBELA")
        app.back()
        app.waitFor("Guji Hambela (light)")
        // Renaming leaves createdAt unchanged.
        assertEquals(1L, runBlocking { coffees.findById(id) }!!.createdAt)
    }

    @Test
    fun deletingAfterConfirmRemovesTheCoffeeAndItsBrews() {
        val id = app.addCoffee("Guji", null, 1)
        app.addBrew(id, 18.0, 36.0, 10)
        app.waitFor("Guji")
        app.longPress("Guji")
        app.tap("CANCEL")
        assertTrue("Guji" in app.texts())
        app.longPress("Guji")
        app.tap("DELETE")
        app.waitFor("Guji", present = false)
        // The coffee's brews are removed along with it.
        assertTrue(runBlocking { coffees.getBrews(id) }.isEmpty())
    }
}

/** Whether the clickable that shows the text is enabled. */
fun StartDriver.enabled(text: String): Boolean {
    // A depth-first search that returns the first Compose root under a view.
    fun root(v: View): ViewRootForTest? =
        v as? ViewRootForTest ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }
    fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
    // Only the activity window's tree is searched, and it is the unmerged tree, so each node's own
    // properties are visible.
    val nodes = all(root(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)
    // Among clickable nodes whose subtree shows the text, the one with the fewest descendants is
    // the button itself rather than a container around it; minBy throws when nothing matches.
    val node = nodes.filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
        .filter { n -> all(n).any { c -> c.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true } }
        .minBy { all(it).size }
    // The node counts as enabled when it has no Disabled property.
    return node.config.getOrNull(SemanticsProperties.Disabled) == null
}
