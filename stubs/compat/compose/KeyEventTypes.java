// Stands for Compose's KeyEvent.type on an Android key event (a mangled value-class getter Java can't call).
package compat.compose;

import android.view.KeyEvent;

public final class KeyEventTypes {
    private KeyEventTypes() {
    }

    // KeyEventType values: Unknown 0, KeyUp 1, KeyDown 2.
    public static int type(KeyEvent event) {
        switch (event.getAction()) {
            case KeyEvent.ACTION_DOWN:
                return 2;
            case KeyEvent.ACTION_UP:
                return 1;
            default:
                return 0;
        }
    }
}
