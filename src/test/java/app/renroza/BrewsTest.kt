/*
 * Checks the brew screens end to end through StartDriver, which taps and types by the text on
 * screen, and reads the brew DAO directly to confirm what the screens saved, kept or deleted. Each
 * flow starts from openCoffee, which inserts a coffee and opens its page, so every brew belongs to
 * a stored coffee. The last four checks call the form model, its state, NumberFilter and
 * MappingFlow without any screen, to pin down their stepping, rounding, validation and null
 * handling.
 */
package app.renroza

import app.brews.save.NumberFilter
import app.brews.query.BrewFormState
import app.brews.query.BrewParameter
import app.brews.query.BrewViewModel
import app.brews.query.MappingFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BrewsTest {
    private val app = StartDriver()
    /**
     * The brew DAO, used to read rows back after the screen has saved them.
     */
    private val brews = app.activity.database.dao

    /**
     * Inserts Guji with createdAt 1, taps its list row and waits for the upper-case page heading,
     * so later taps act on that coffee's page; returns the coffee's database id.
     */
    private fun openCoffee(): Long {
        val id = app.addCoffee("Guji", null, 1)
        app.waitFor("Guji")
        app.tap("Guji")
        app.waitFor("GUJI")
        return id
    }

    @Test
    fun newBrewIsSavedAndListedWithItsRatio() {
        val coffee = openCoffee()
        app.tap("NEW BREW")
        // A new brew's heading shows the coffee name upper-cased with UNSAVED until the brew is
        // stored.
        assertTrue("GUJI · UNSAVED" in app.texts())
        app.type("DOSE", "18")
        // Save stays disabled while only the dose has a value.
        assertFalse(app.enabled("SAVE"))
        // The trailing g does not reach the stored value, which is 36.5 as checked below; the list
        // shows the ratio 36.5 / 18 ≈ 2.03 as 1:2.0.
        app.type("YIELD", "36.5g")
        app.tap("SAVE")
        app.waitFor("1:2.0")
        // The first brew in the fresh database gets id 1.
        val saved = runBlocking { brews.findById(1) }!!
        assertEquals(listOf(coffee, 18.0, 36.5, false), listOf(saved.coffeeId, saved.groundsWeightG, saved.liquidWeightG, saved.isFavorite))
        // createdAt is set at save time, so it must lie within the last minute.
        assertTrue(System.currentTimeMillis() - saved.createdAt < 60_000)
    }

    @Test
    fun editingKeepsCreatedAtAndTheFavouriteTimeWhileTheFlagStays() {
        val coffee = openCoffee()
        // Because favoritedAt is 500, addBrew also stores the brew as a favourite.
        val id = app.addBrew(coffee, 18.0, 36.0, createdAt = 1000, favoritedAt = 500)
        app.waitFor("1:2.0")
        app.tap("1:2.0")
        // Waiting for the yield 36.0 confirms that the edit form has loaded the stored brew.
        app.waitFor("36.0")
        assertTrue("GUJI" in app.texts())
        // The first "+" raises the dose from 18 to 18.5, and the new ratio 36 / 18.5 ≈ 1.95 then
        // shows as 1:1.9.
        app.tap("+")
        app.tap("SAVE")
        app.waitFor("18.5")
        val kept = runBlocking { brews.findById(id) }!!
        // Saving an edit keeps the original createdAt and favoritedAt.
        assertEquals(listOf(1000L, 500L, 18.5), listOf(kept.createdAt, kept.favoritedAt, kept.groundsWeightG))
        app.tap("1:1.9")
        app.waitFor("FAVOURITE")
        // Turning the favourite off and saving clears favoritedAt.
        app.tap("FAVOURITE")
        app.tap("SAVE")
        app.waitFor("NEW BREW")
        assertNull(runBlocking { brews.findById(id) }!!.favoritedAt)
    }

    @Test
    fun deletingABrewAfterConfirm() {
        val coffee = openCoffee()
        val id = app.addBrew(coffee, 18.0, 36.0, 1000)
        app.waitFor("1:2.0")
        // A long press asks for confirmation, and CANCEL leaves the brew in place.
        app.longPress("1:2.0")
        app.tap("CANCEL")
        assertTrue("1:2.0" in app.texts())
        app.longPress("1:2.0")
        app.tap("DELETE")
        app.waitFor("1:2.0", present = false)
        assertNull(runBlocking { brews.findById(id) })
    }

    @Test
    fun adjustStepsByTheMultiplierNeverBelowZero() {
        val form = BrewViewModel(app.activity.database, 1, null)
        // The expected values imply a start from zero with steps of 0.5 for dose, 0.05 for grind
        // and 1 for volume: 37 × 0.5 = 18.5 and 3 × 0.05 = 0.15, while negative steps on time and
        // yield stop at zero.
        form.adjust(BrewParameter.DOSE, 37)
        form.adjust(BrewParameter.GRIND, 3)
        form.adjust(BrewParameter.TIME, -1)
        form.adjust(BrewParameter.YIELD, -2)
        form.adjust(BrewParameter.VOL, 250)
        val state = form.uiState.value
        assertEquals(listOf("18.5", "0.15", "0", "0.0", "250"), listOf(state.dose, state.grind, state.time, state.yieldG, state.vol))
        // Two decimals with one trailing zero dropped.
        form.adjust(BrewParameter.GRIND, -1)
        assertEquals("0.1", form.uiState.value.grind)
    }

    @Test
    fun canSaveNeedsDoseAndYieldAboveZero() {
        // Only dose and yield vary; every other field is empty, false or null.
        fun form(dose: String, yield: String) = BrewFormState(dose, "", "", yield, "", "", false, false, false, null, "")
        assertTrue(form("18", "36").isComplete())
        assertFalse(form("0", "36").isComplete())
        assertFalse(form("18", "").isComplete())
        // A zero, empty or NaN dose or yield leaves the form incomplete.
        assertFalse(form("NaN", "36").isComplete())
    }

    @Test
    fun numberFilterKeepsDigitsAndOneDecimalMark() {
        // Letters are dropped and only the first decimal mark is kept, so 1a2.3.4 becomes 12.34.
        // The second call cuts 1.257 to two decimals without rounding. With the flag false the
        // mark is dropped as well, so 12.5 s becomes 125.
        assertEquals("12.34", NumberFilter.filter("1a2.3.4", true, Int.MAX_VALUE))
        assertEquals("1.25", NumberFilter.filter("1.257", true, 2))
        assertEquals("125", NumberFilter.filter("12.5 s", false, Int.MAX_VALUE))
    }

    @Test
    fun missingCoffeeNameReadsAsEmpty() {
        // A null coffee name comes out as an empty string, and a present name comes out unchanged.
        assertEquals(listOf("", "Guji"), runBlocking { MappingFlow(flowOf(null, "Guji")).toList() })
    }
}
