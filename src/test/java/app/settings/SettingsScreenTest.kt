/*
 * Drives the settings screen through a full export and import round trip against a real database
 * under Robolectric. It seeds two coffees and two brews, then exports to a cache file. It then
 * adds one more coffee and imports that file. Finally it checks that only the exported coffees
 * remain and that a fresh export gives text identical to the file.
 */
package app.settings

import app.dao.BrewEntity
import app.dao.CoffeeEntity
import app.renroza.StartDriver
import data.export.SuspendFunction
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SettingsScreenTest {
    @Test
    fun exportThenImportGivesTheSameCoffeesAndBrews() = runBlocking {
        val app = StartDriver()
        val db = app.activity.database
        val kenya = db.coffeeDao.insert(CoffeeEntity(0, "Kenya", "light", 1))
        // One brew sets every field and the other leaves the optional ones null, so the round trip
        // covers both filled and empty values.
        db.dao.insert(BrewEntity(0, kenya, 18.0, 36.5, 40.0, 2.5, 28, 93.0, true, false, 4, true, 5L, "sweet", 10))
        db.dao.insert(BrewEntity(0, kenya, 15.0, 250.0, null, null, null, null, false, true, null, false, null, null, 20))
        db.coffeeDao.insert(CoffeeEntity(0, "Brazil", null, 2))
        app.tap("SETTINGS")
        val file = File(app.activity.cacheDir, "coffees.json")

        app.tap("Export")
        app.perform("answer ${file.path}")
        assertTrue(app.texts().contains("Exported"))
        val exported = file.readText()

        // Inserting "Extra" after the export means its absence later shows that the import
        // replaced the data rather than merging into it.
        db.coffeeDao.insert(CoffeeEntity(0, "Extra", null, 3))
        app.tap("Import")
        app.perform("answer ${file.path}")
        assertTrue(app.texts().contains("Imported 2 coffees"))
        // the import replaced the data: what is there now exports to the same document
        assertEquals(listOf("Kenya", "Brazil"), db.coffeeDao.getAll().map { it.name })
        // Called with 0 and no text, SuspendFunction returns the export document, which must equal
        // the saved file exactly.
        assertEquals(exported, SuspendFunction(db.coffeeDao, db.dao, 0, null).execute())
        db.database.close()
    }
}
