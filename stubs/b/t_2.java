// Stands for androidx.activity.OnBackPressedCallback as OnBackPressedDispatcher.addCallback(owner) { } makes it: a back press calls onBackPressed with the callback.
package b;

import androidx.activity.OnBackPressedCallback;

public final class t_2 extends OnBackPressedCallback {
    public final c2.c_2 onBackPressed;

    public t_2(boolean enabled, c2.c_2 onBackPressed) {
        super(enabled);
        this.onBackPressed = onBackPressed;
    }

    @Override
    public void handleOnBackPressed() {
        onBackPressed.l(this);
    }
}
