// Stands for androidx.core's WindowInsetsControllerCompat.Impl30 (package-private): insetsController is its
// WindowInsetsController, window its window.
package compat.activity;

import android.view.Window;
import android.view.WindowInsetsController;

/**
 * Has none of androidx.core Impl30's bar methods; it only keeps these two.
 */
public class WindowInsetsControllerImpl30 {
    public final WindowInsetsController insetsController;
    public final Window window;

    public WindowInsetsControllerImpl30(Window window) {
        this.insetsController = window.getInsetsController();
        this.window = window;
    }
}
