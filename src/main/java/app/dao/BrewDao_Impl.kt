/*
 * Reads and writes the brews table through Room's coroutine helpers. Each write wraps a
 * DaoWriteTask whose kind number picks the operation, and passes true to CoroutinesRoom.execute so
 * the write runs in a transaction. Each read acquires a bound RoomSQLiteQuery and hands it to a
 * DaoQueryTask whose kind picks how the rows become a result.
 */
package app.dao

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import io.github.adrian2414745.renroza.data.db.RenroZaDatabase_Impl
import kotlinx.coroutines.flow.Flow

/** The brews DAO: writes through DaoWriteTask, reads through DaoQueryTask. */
class BrewDao_Impl(db: RenroZaDatabase_Impl) {
    @JvmField val database: RenroZaDatabase_Impl = db
    /**
     * The adapters are built once per DAO and the tasks reach them through this object; the second
     * constructor argument tells them apart.
     */
    @JvmField val insertionAdapter: androidx.room.EntityInsertionAdapter<Any> = EntityInsertionAdapter(db, 0)
    @JvmField val deletionAdapter: androidx.room.EntityDeletionOrUpdateAdapter<Any> = EntityDeletionUpdateAdapter(db, 0)
    @JvmField val updateAdapter: androidx.room.EntityDeletionOrUpdateAdapter<Any> = EntityDeletionUpdateAdapter(db, 1)

    /** Returns the new row id. */
    suspend fun insert(brew: BrewEntity): Long =
        CoroutinesRoom.execute(database, true, DaoWriteTask(this, brew, 0)) as Long

    suspend fun delete(brew: BrewEntity) {
        CoroutinesRoom.execute(database, true, DaoWriteTask(this, brew, 1))
    }

    suspend fun update(brew: BrewEntity) {
        CoroutinesRoom.execute(database, true, DaoWriteTask(this, brew, 2))
    }

    suspend fun findById(id: Long): BrewEntity? {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM brews WHERE id = ?", 1)
        query.bindLong(1, id)
        return CoroutinesRoom.execute(database, false, DaoQueryTask(this, query, 0)) as BrewEntity?
    }

    /** The brews of a coffee, newest first; emits again after each write to brews. */
    fun observeByCoffee(coffeeId: Long): Flow<List<BrewEntity>> {
        // id DESC orders brews that share a createdAt, so the newest-first order stays stable.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM brews WHERE coffeeId = ? ORDER BY createdAt DESC, id DESC", 1)
        query.bindLong(1, coffeeId)
        // Listing "brews" makes Room re-run the query after any write to that table, including
        // writes to other coffees' brews.
        @Suppress("UNCHECKED_CAST")
        return CoroutinesRoom.createFlow(database, false, arrayOf("brews"), DaoQueryTask(this, query, 1)) as Flow<List<BrewEntity>>
    }
}
