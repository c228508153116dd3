package edit

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.dao.CoffeeEntity
import app.renroza.ScreenExtras
import app.repository.CoffeeDatabaseHolder
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The edit-coffee form: loads the coffee, then state is written field by field (FocusKeyHandler
 * kinds 13 and 14) and SAVE writes it back (ConditionalTask's edit kind).
 */
class EditViewModel(@JvmField val repository: CoffeeDatabaseHolder, coffeeId: Long) : androidx.lifecycle.T_2() {
    @JvmField
    val state: r2.P_2 = r2.F_2.c(EditUiState("", ""))

    // state only ever holds a EditUiState.
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val uiState: r2.A_2<EditUiState> = r2.A_2(state as StateFlow<EditUiState>)

    /** The coffees row as loaded; null until then, and SAVE does nothing while it is. */
    @JvmField
    var activeRequest: CoffeeEntity? = null

    init {
        viewModelScope.launch {
            val coffee = repository.coffeeDao.findById(coffeeId) ?: return@launch
            activeRequest = coffee
            state.value = EditUiState(coffee.name, coffee.roastLevel.orEmpty())
        }
    }

    companion object {
        @JvmField
        val Factory: ViewModelProvider.Factory = viewModelFactory {
            initializer { EditViewModel(this[ScreenExtras.REPOSITORY]!!, this[ScreenExtras.COFFEE_ID]!!) }
        }
    }
}
