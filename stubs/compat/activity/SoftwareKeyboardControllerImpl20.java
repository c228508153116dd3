// Stands for androidx.core's SoftwareKeyboardControllerCompat.Impl20 (package-private): view is the view it works on.
package compat.activity;

import android.view.View;

/**
 * Has no show or hide, unlike androidx.core's Impl20; it only keeps the view.
 */
public final class SoftwareKeyboardControllerImpl20 {
    public View view;

    public SoftwareKeyboardControllerImpl20(View view) {
        this.view = view;
    }
}
