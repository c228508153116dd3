// Stands for lifecycle facade functions: j(view, owner) is ViewTreeLifecycleOwner.set.
package androidx.lifecycle;

import android.view.View;

public final class N_2 {
    private N_2() {
    }

    public static void j(View view, LifecycleOwner owner) {
        ViewTreeLifecycleOwner.set(view, owner);
    }
}
