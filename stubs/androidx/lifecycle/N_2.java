// Stands for lifecycle facade functions: j(view, owner) is ViewTreeLifecycleOwner.set, i is viewModelScope.
package androidx.lifecycle;

import android.view.View;

public final class N_2 {
    private N_2() {
    }

    public static void j(View view, LifecycleOwner owner) {
        ViewTreeLifecycleOwner.set(view, owner);
    }

    // ViewModel.viewModelScope
    public static kotlinx.coroutines.CoroutineScope i(T_2 viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
