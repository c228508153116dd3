/*
 * Wraps the Room database together with its two DAOs, which are fetched once at construction, and
 * opens the database file at a fixed path. MainActivity creates one holder and passes it to every
 * screen and factory.
 */
package app.repository

import android.content.Context
import androidx.room.Room
import app.dao.BrewDao_Impl
import app.dao.BrewRepository
import io.github.adrian2414745.renroza.data.db.RenroZaDatabase
import java.io.File
import kotlinx.coroutines.flow.Flow

/** What the view models hold: the database and its two DAOs. */
class CoffeeDatabaseHolder(val database: RenroZaDatabase) {
    val dao: BrewDao_Impl = database.brewDao()
    /**
     * BrewRepository is the DAO over the coffees table; dao is the one over brews.
     */
    val coffeeDao: BrewRepository = database.coffeeDao()

    /** The name of the coffee with this id, again after each change. */
    fun observeCoffeeName(coffeeId: Long): Flow<String?> = coffeeDao.observeName(coffeeId)

    companion object {
        /** Opens (creating if needed) the database file renroza.db in the app's files dir. */
        @JvmStatic
        fun open(context: Context): CoffeeDatabaseHolder {
            // A full path under filesDir, so Room uses this file instead of a name in its default
            // databases folder.
            val file = File(context.filesDir, "renroza.db")
            val database = Room.databaseBuilder(context, RenroZaDatabase::class.java, file.path).build()
            // Touching writableDatabase opens or creates the file now, on the calling thread,
            // rather than at the first query.
            database.openHelper.writableDatabase
            return CoffeeDatabaseHolder(database)
        }
    }
}
