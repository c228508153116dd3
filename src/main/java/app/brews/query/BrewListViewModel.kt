/*
 * Exposes the coffee list to the screen as a StateFlow of CoffeeSummary rows fed by the coffees
 * DAO's summary query, and deletes coffees in the view model's own scope. Factory builds it from
 * the database holder it finds in the creation extras.
 */
package app.brews.query

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.dao.CoffeeSummary
import app.renroza.ScreenExtras
import app.repository.CoffeeDatabaseHolder
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/** The coffee list: each coffee with the figures of its last brew. */
class BrewListViewModel(private val repository: CoffeeDatabaseHolder) : ViewModel() {
    /**
     * The query stays subscribed for 5000 ms after the last collector leaves, so a quick
     * resubscribe reuses it. Until the first rows arrive the list is empty, which looks the same
     * as having no coffees.
     */
    val coffees: StateFlow<List<CoffeeSummary>> = repository.coffeeDao.observeSummaries()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    /** Deletes the coffee; the database deletes its brews with it. */
    fun delete(id: Long) {
        // Runs in viewModelScope, so the delete is cancelled if the store is cleared before it
        // ends.
        viewModelScope.launch { repository.coffeeDao.deleteById(id) }
    }

    companion object {
        val Factory: ViewModelProvider.Factory = viewModelFactory {
            // The !! throws when REPOSITORY is absent; ScreenStoreOwner puts it in its default
            // extras.
            initializer { BrewListViewModel(this[ScreenExtras.REPOSITORY]!!) }
        }
    }
}
