/*
 * Holds the edit-coffee form state and the row it edits. init loads the coffee once on
 * viewModelScope. Until it arrives, uiState shows empty fields and activeRequest is null. Factory
 * builds the model from creation extras.
 */
package edit

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.dao.CoffeeEntity
import app.renroza.ScreenExtras
import app.repository.CoffeeDatabaseHolder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The edit-coffee form: loads the coffee, then state is written field by field (FocusKeyHandler
 * kinds 13 and 14) and SAVE writes it back (ConditionalTask's edit kind).
 */
class EditViewModel(@JvmField val repository: CoffeeDatabaseHolder, coffeeId: Long) : androidx.lifecycle.ViewModel() {
    /**
     * Typed as Any? for writers elsewhere; uiState is the read-only view of the same flow.
     */
    @JvmField
    val state: MutableStateFlow<Any?> = MutableStateFlow(EditUiState("", ""))

    // state only ever holds a EditUiState.
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val uiState: StateFlow<EditUiState> = (state as MutableStateFlow<EditUiState>).asStateFlow()

    /** The coffees row as loaded; null until then, and SAVE does nothing while it is. */
    @JvmField
    var activeRequest: CoffeeEntity? = null

    init {
        viewModelScope.launch {
            // An unknown id returns here, leaving the empty form in place.
            val coffee = repository.coffeeDao.findById(coffeeId) ?: return@launch
            activeRequest = coffee
            // activeRequest is set before the fields show, and a null roastLevel shows as empty
            // text.
            state.value = EditUiState(coffee.name, coffee.roastLevel.orEmpty())
        }
    }

    companion object {
        @JvmField
        val Factory: ViewModelProvider.Factory = viewModelFactory {
            // Both extras are required: a missing one throws NullPointerException when the model
            // is created.
            initializer { EditViewModel(this[ScreenExtras.REPOSITORY]!!, this[ScreenExtras.COFFEE_ID]!!) }
        }
    }
}
