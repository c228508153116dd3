/*
 * Reads and writes the coffees table, and reads a coffee's brews for whole-list use, through
 * Room's coroutine helpers. Writes go through callables that carry this DAO, so they reach the
 * adapters and shared statements held in its fields, and they run in a transaction. Reads acquire
 * a bound RoomSQLiteQuery and pass it to CoffeeQueryCallable, whose kind number picks the row
 * conversion. The flows re-run their query whenever one of the tables they list changes.
 */
package app.dao

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import io.github.adrian2414745.renroza.data.db.RenroZaDatabase_Impl
import kotlinx.coroutines.flow.Flow

/** The coffees DAO: writes through CoffeeInsertCallable and the delete callables, reads through CoffeeQueryCallable. */
class BrewRepository(database: RenroZaDatabase_Impl) {
    @JvmField val db: RenroZaDatabase_Impl = database
    @JvmField val insertAdapter: androidx.room.EntityInsertionAdapter<Any> = EntityInsertionAdapter(database, 1)
    @JvmField val deleteOrUpdateAdapter: androidx.room.EntityDeletionOrUpdateAdapter<Any> = EntityDeletionUpdateAdapter(database, 2)
    /**
     * Both SharedSQLiteStatement fields live as long as the DAO and are reused across calls, so
     * deleteById and deleteAll do not prepare their SQL anew each time.
     */
    @JvmField val deleteByIdStatement: androidx.room.SharedSQLiteStatement = DeleteCoffeeStatement(database, 0)
    @JvmField val deleteAllStatement: androidx.room.SharedSQLiteStatement = DeleteCoffeeStatement(database, 1)

    /** Returns the new row id. */
    suspend fun insert(coffee: CoffeeEntity): Long =
        CoroutinesRoom.execute(db, true, CoffeeInsertCallable(this, coffee, 0)) as Long

    suspend fun update(coffee: CoffeeEntity) {
        CoroutinesRoom.execute(db, true, CoffeeInsertCallable(this, coffee, 1))
    }

    suspend fun deleteById(id: Long) {
        CoroutinesRoom.execute(db, true, CoffeeDeleteByIdCallable(this, id))
    }

    suspend fun deleteAll() {
        CoroutinesRoom.execute(db, true, CoffeeDeleteAllCallable(this))
    }

    suspend fun findById(id: Long): CoffeeEntity? {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM coffees WHERE id = ?", 1)
        query.bindLong(1, id)
        // Kind 1 reads a single CoffeeEntity; the nullable cast lets a missing row come back as
        // null.
        return CoroutinesRoom.execute(db, false, CoffeeQueryCallable(this, query, 1)) as CoffeeEntity?
    }

    /** Every coffee, oldest first. */
    suspend fun getAll(): List<CoffeeEntity> {
        // Coffees with equal createdAt fall back to id order, so the list order is stable.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM coffees ORDER BY createdAt, id", 0)
        @Suppress("UNCHECKED_CAST")
        return CoroutinesRoom.execute(db, false, CoffeeQueryCallable(this, query, 4)) as List<CoffeeEntity>
    }

    /** The brews of a coffee, oldest first. */
    suspend fun getBrews(coffeeId: Long): List<BrewEntity> {
        // Oldest first, the reverse of BrewDao_Impl.observeByCoffee, with id again breaking ties
        // on createdAt.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM brews WHERE coffeeId = ? ORDER BY createdAt, id", 1)
        query.bindLong(1, coffeeId)
        @Suppress("UNCHECKED_CAST")
        return CoroutinesRoom.execute(db, false, CoffeeQueryCallable(this, query, 0)) as List<BrewEntity>
    }

    /** The coffee's name, or null when there is no such coffee. */
    fun observeName(id: Long): Flow<String?> {
        // Only the name column is selected and only coffees is watched, so writes to brews do not
        // re-emit.
        val query = RoomSQLiteQuery.acquire("SELECT name FROM coffees WHERE id = ?", 1)
        query.bindLong(1, id)
        @Suppress("UNCHECKED_CAST")
        return CoroutinesRoom.createFlow(db, false, arrayOf("coffees"), CoffeeQueryCallable(this, query, 2)) as Flow<String?>
    }

    /**
     * The coffee list, newest coffee first. The columns are in the order CoffeeQueryCallable kind 3
     * reads them: the coffee, then its last brew (latest createdAt) or NULLs when it has none.
     */
    fun observeSummaries(): Flow<List<CoffeeSummary>> {
        // The subquery picks one brew per coffee: the latest createdAt, then the highest id on a
        // tie. For example, brews 4 and 5 both at createdAt 100 give brew 5. The LEFT JOIN keeps
        // coffees that have no brew, with their b columns as NULL.
        val query = RoomSQLiteQuery.acquire(
            "SELECT c.id, c.name, c.roastLevel, b.id, b.groundsWeightG, b.grindSize, b.brewTimeSec, b.liquidWeightG" +
                " FROM coffees c LEFT JOIN brews b ON b.id = (SELECT id FROM brews WHERE coffeeId = c.id ORDER BY createdAt DESC, id DESC LIMIT 1)" +
                " ORDER BY c.createdAt DESC, c.id DESC",
            0
        )
        // Both tables are watched, so adding, changing or deleting a brew re-emits the list, just
        // as coffee changes do.
        @Suppress("UNCHECKED_CAST")
        return CoroutinesRoom.createFlow(db, false, arrayOf("coffees", "brews"), CoffeeQueryCallable(this, query, 3)) as Flow<List<CoffeeSummary>>
    }
}
