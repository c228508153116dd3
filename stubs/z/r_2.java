// Stands for three classes merged under one name: WindowInsetsControllerCompat.Impl30 (e its WindowInsetsController,
// f its window), Compose's PointerInputEvent (e its pointers) and InternalPointerEvent (e its changes by pointer id,
// f the event they came from).
package z;

import android.view.Window;
import java.util.List;

public class r_2 {
    public final Object e;
    public final Object f;

    public r_2(Window window) {
        this.e = window.getInsetsController();
        this.f = window;
    }

    public r_2(List<?> pointers) {
        this.e = pointers;
        this.f = null;
    }

    public r_2(j.l_2 changes, int kind, r_2 event) {
        this.e = changes;
        this.f = event;
    }
}
