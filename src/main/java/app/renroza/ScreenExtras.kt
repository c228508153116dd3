/*
 * Defines the CreationExtras keys through which the factories receive the database holder and the
 * screen's coffee and brew ids. It also builds a screen's extras from the current store owner's
 * defaults.
 */
package app.renroza

import androidx.compose.runtime.Composable
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import app.repository.CoffeeDatabaseHolder

/** What the view-model factories read from their CreationExtras: the open database and the ids of the screen. */
object ScreenExtras {
    /**
     * Each key is its own anonymous object, so lookups match by that object's identity and not by
     * a name.
     */
    @JvmField
    val REPOSITORY = object : CreationExtras.Key<CoffeeDatabaseHolder> {}

    @JvmField
    val COFFEE_ID = object : CreationExtras.Key<Long> {}

    /** Absent for a new brew. */
    @JvmField
    val BREW_ID = object : CreationExtras.Key<Long> {}

    /** The current store owner's extras (MainActivity puts the database there) with the ids added. */
    @Composable
    fun of(coffeeId: Long, brewId: Long?): CreationExtras {
        val owner = LocalViewModelStoreOwner.current
        // An owner without default extras gives CreationExtras.Empty, and the result then lacks
        // REPOSITORY for any factory that reads it.
        val base = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        // The base is copied, so adding the ids leaves the owner's own extras untouched.
        val extras = MutableCreationExtras(base)
        extras[COFFEE_ID] = coffeeId
        // For example, of(3, null) holds REPOSITORY and COFFEE_ID 3 only, while of(3, 8) also
        // holds BREW_ID 8.
        if (brewId != null) {
            extras[BREW_ID] = brewId
        }
        return extras
    }
}
