// Stands for androidx.core's WindowInsetsControllerCompat.Impl35 (package-private), which sets the bars as Impl30 does.
package compat.activity;

import android.view.Window;

public final class WindowInsetsControllerImpl35 extends WindowInsetsControllerImpl30 {
    public WindowInsetsControllerImpl35(Window window) {
        super(window);
    }
}
