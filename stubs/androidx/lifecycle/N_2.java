// Stands for the lifecycle facade: i is ViewModel.viewModelScope.
package androidx.lifecycle;

import kotlinx.coroutines.CoroutineScope;

public final class N_2 {
    private N_2() {
    }

    public static CoroutineScope i(T_2 viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
