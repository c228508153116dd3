package create

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.renroza.ScreenExtras
import app.repository.CoffeeDatabaseHolder
import kotlinx.coroutines.flow.StateFlow

/** The new-coffee form: state is written field by field (FocusKeyHandler kinds 0 and 1), ADD saves it (ConditionalTask kind 3). */
class CreateViewModel(@JvmField val repository: CoffeeDatabaseHolder) : androidx.lifecycle.T_2() {
    @JvmField
    val state: r2.P_2 = r2.F_2.c(CreateUiState("", ""))

    // state only ever holds a CreateUiState.
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val uiState: r2.A_2<CreateUiState> = r2.A_2(state as StateFlow<CreateUiState>)

    companion object {
        @JvmField
        val Factory: ViewModelProvider.Factory = viewModelFactory {
            initializer { CreateViewModel(this[ScreenExtras.REPOSITORY]!!) }
        }
    }
}
