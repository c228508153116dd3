// Stands for SoftwareKeyboardControllerCompat's Impl20: b is the view it works on.
package Y0;

import android.view.View;

public final class f_2 {
    public View b;

    public f_2(View view) {
        this.b = view;
    }
}
