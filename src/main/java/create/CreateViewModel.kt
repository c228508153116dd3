/*
 * Holds the new-coffee form's state: a MutableStateFlow typed Any?, starting with an empty name
 * and roast level, exposed read-only as uiState. Its Factory builds the view model from the
 * repository found in the creation extras.
 */
package create

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.renroza.ScreenExtras
import app.repository.CoffeeDatabaseHolder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** The new-coffee form: state is written field by field (FocusKeyHandler kinds 0 and 1), ADD saves it (ConditionalTask kind 3). */
class CreateViewModel(@JvmField val repository: CoffeeDatabaseHolder) : androidx.lifecycle.ViewModel() {
    @JvmField
    val state: MutableStateFlow<Any?> = MutableStateFlow(CreateUiState("", ""))

    // state only ever holds a CreateUiState.
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val uiState: StateFlow<CreateUiState> = (state as MutableStateFlow<CreateUiState>).asStateFlow()

    companion object {
        @JvmField
        val Factory: ViewModelProvider.Factory = viewModelFactory {
            // The !! throws a NullPointerException if the extras lack ScreenExtras.REPOSITORY, so
            // the view model must be created with extras that carry it.
            initializer { CreateViewModel(this[ScreenExtras.REPOSITORY]!!) }
        }
    }
}
