// Stands for Compose's focus interop (FocusInteropUtils_androidKt): toAndroidFocusDirection.
package compat.compose;

import android.view.View;

public final class FocusInterop {
    private FocusInterop() {
    }

    // FocusDirection values: Next 1, Previous 2, Left 3, Right 4, Up 5, Down 6; Enter and Exit have no
    // android direction.
    public static Integer toAndroidFocusDirection(int focusDirection) {
        switch (focusDirection) {
            case 1:
                return View.FOCUS_FORWARD;
            case 2:
                return View.FOCUS_BACKWARD;
            case 3:
                return View.FOCUS_LEFT;
            case 4:
                return View.FOCUS_RIGHT;
            case 5:
                return View.FOCUS_UP;
            case 6:
                return View.FOCUS_DOWN;
            default:
                return null;
        }
    }
}
