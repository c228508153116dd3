// Stands for Compose's focus interop: J is toAndroidFocusDirection, E is requestInteropFocus.
package Z;

import android.view.View;
import androidx.compose.ui.focus.FocusInteropUtils_androidKt;

public final class d_2 {
    private d_2() {
    }

    // FocusDirection values: Next 1, Previous 2, Left 3, Right 4, Up 5, Down 6; Enter and Exit have no
    // android direction.
    public static Integer J(int focusDirection) {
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

    public static boolean E(View view, int direction, android.graphics.Rect rect) {
        return FocusInteropUtils_androidKt.requestInteropFocus(view, direction, rect);
    }
}
