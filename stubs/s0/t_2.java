// Stands for androidx.compose.ui.platform.AndroidComposeView: a view group; s0_3 holds the listeners run
// after changes are applied, u() is the focused rect.
package s0;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

public class t_2 extends FrameLayout {
    public final K.d_2 s0_3 = new K.d_2();

    public t_2(Context context) {
        super(context);
    }

    // The bounds of the focused descendant in this view's coordinates, or null when none has focus.
    public a0.d_2 u() {
        View focused = findFocus();
        if (focused == null || focused == this) {
            return null;
        }
        Rect bounds = new Rect();
        focused.getDrawingRect(bounds);
        offsetDescendantRectToMyCoords(focused, bounds);
        return new a0.d_2(new androidx.compose.ui.geometry.Rect(bounds.left, bounds.top, bounds.right, bounds.bottom));
    }
}
