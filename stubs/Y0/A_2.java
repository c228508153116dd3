// Stands for WindowInsetsControllerCompat.Impl35, which sets the bars as Impl30 does.
package Y0;

import android.view.Window;

public final class A_2 extends z.r_2 {
    public A_2(Window window) {
        super(window);
    }
}
