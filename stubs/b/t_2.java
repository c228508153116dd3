// Stands for androidx.activity.OnBackPressedCallback as OnBackPressedDispatcher.addCallback(owner) { } makes it: a back press calls onBackPressed with the callback.
package b;

import androidx.activity.OnBackPressedCallback;

public final class t_2 extends OnBackPressedCallback {
    public final kotlin.jvm.functions.Function1 onBackPressed;

    public t_2(boolean enabled, kotlin.jvm.functions.Function1 onBackPressed) {
        super(enabled);
        this.onBackPressed = onBackPressed;
    }

    @Override
    public void handleOnBackPressed() {
        onBackPressed.invoke(this);
    }
}
