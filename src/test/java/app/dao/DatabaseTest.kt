/*
 * Robolectric tests of the app's coffee database. Each test opens a database directly or through
 * MainActivity and stores it in holder, so the @After method closes it. The tests cover three
 * areas: the live coffee summary flow as writes arrive, brew update and delete round trips with
 * null columns, and removal of brews when their coffee is deleted.
 */
package app.dao

import app.renroza.MainActivity
import app.repository.CoffeeDatabaseHolder
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DatabaseTest {
    /**
     * Stays null in a test that opens nothing, in which case close does nothing.
     */
    private var holder: CoffeeDatabaseHolder? = null

    private fun open() = CoffeeDatabaseHolder.open(RuntimeEnvironment.getApplication()).also { holder = it }

    @After
    fun close() {
        holder?.database?.close()
    }

    /**
     * Only the ids, 18.0, 36.0 and createdAt are set; every nullable column is null and every flag
     * is false. Equality checks against this value therefore show that nulls were stored as nulls.
     */
    private fun bare(id: Long, coffeeId: Long, createdAt: Long) =
        BrewEntity(id, coffeeId, 18.0, 36.0, null, null, null, null, false, false, null, false, null, null, createdAt)

    @Test
    fun coffeeListShowsTheLastBrewAndFollowsWrites() = runBlocking {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val db = activity.database.also { holder = it }
        assertTrue(File(activity.filesDir, "renroza.db").exists())
        // An unlimited channel means the collector never suspends on send. The job is cancelled
        // later because runBlocking would otherwise wait forever for the endless collection.
        val rows = Channel<List<CoffeeSummary>>(Channel.UNLIMITED)
        val job = launch(Dispatchers.IO) { db.coffeeDao.observeSummaries().collect { rows.send(it) } }
        // The first emission comes before any insert, so it is empty.
        assertEquals(0, rows.receive().size)
        val kenya = db.coffeeDao.insert(CoffeeEntity(0, "Kenya", "light", 1))
        db.dao.insert(bare(0, kenya, 10))
        val last = db.dao.insert(BrewEntity(0, kenya, 17.5, 40.0, null, 2.25, 28, null, false, true, 4, false, null, null, 20))
        val brazil = db.coffeeDao.insert(CoffeeEntity(0, "Brazil", null, 2))
        // Each write can produce its own emission, so emissions are read until both coffees
        // appear. The timeout fails the test after 10 seconds instead of hanging.
        val list = withTimeout(10_000) {
            var list = rows.receive()
            while (list.size < 2) list = rows.receive()
            list
        }
        job.cancel()
        // Newest coffee first; a coffee without brews has no figures
        assertEquals(listOf(brazil, kenya), list.map { it.id })
        assertEquals(listOf(null, null, null, null, null, null), list[0].let { listOf(it.roastLevel, it.lastBrewId, it.groundsWeightG, it.grindSize, it.brewTimeSec, it.liquidWeightG) })
        // Kenya's brews were created at 10 and 20. The summary shows the one from 20: id last,
        // 17.5 g grounds, grind 2.25, 28 s and 40.0 g of liquid.
        assertEquals(listOf("Kenya", "light", last, 17.5, 2.25, 28, 40.0), list[1].let { listOf(it.name, it.roastLevel, it.lastBrewId, it.groundsWeightG, it.grindSize, it.brewTimeSec, it.liquidWeightG) })
        // Updating with a null roast level clears the stored "light" rather than keeping it.
        db.coffeeDao.update(CoffeeEntity(kenya, "Kenya AA", null, 1))
        assertEquals("Kenya AA", db.observeCoffeeName(kenya).first())
        assertNull(db.coffeeDao.findById(kenya)!!.roastLevel)
    }

    @Test
    fun brewUpdateAndDeleteKeepNullColumnsNull() = runBlocking {
        val db = open()
        val coffee = db.coffeeDao.insert(CoffeeEntity(0, "Kenya", null, 1))
        val id = db.dao.insert(bare(0, coffee, 5))
        assertEquals(bare(id, coffee, 5), db.dao.findById(id))
        val full = BrewEntity(id, coffee, 18.5, 40.0, 250.0, 2.5, 30, 93.5, true, true, 5, true, 99L, "sweet", 5)
        db.dao.update(full)
        // A full update followed by a bare update shows that nulls overwrite stored values.
        assertEquals(full, db.dao.findById(id))
        db.dao.update(bare(id, coffee, 5))
        assertEquals(bare(id, coffee, 5), db.dao.findById(id))
        // The stored row is the bare one, yet deleting full removes it, so delete matches by id
        // and not by the other columns.
        db.dao.delete(full)
        assertNull(db.dao.findById(id))
    }

    @Test
    fun deletingACoffeeRemovesItsBrews() = runBlocking {
        val db = open()
        val gone = db.coffeeDao.insert(CoffeeEntity(0, "A", null, 1))
        val kept = db.coffeeDao.insert(CoffeeEntity(0, "B", null, 2))
        val goneBrew = db.dao.insert(bare(0, gone, 1))
        db.dao.insert(bare(0, gone, 2))
        val keptBrew = db.dao.insert(bare(0, kept, 3))
        assertEquals(2, db.coffeeDao.getBrews(gone).size)
        // Both of A's brews go with it while B and its brew stay. deleteAll then removes B's brew
        // as well.
        db.coffeeDao.deleteById(gone)
        assertEquals(0, db.coffeeDao.getBrews(gone).size)
        assertNull(db.dao.findById(goneBrew))
        assertEquals(listOf(keptBrew), db.dao.observeByCoffee(kept).first().map { it.id })
        assertEquals(listOf("B"), db.coffeeDao.getAll().map { it.name })
        db.coffeeDao.deleteAll()
        assertEquals(0, db.coffeeDao.getAll().size)
        assertNull(db.dao.findById(keptBrew))
    }
}
