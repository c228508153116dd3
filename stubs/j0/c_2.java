// Stands for statics that R8 merged under one name: Z the number filter of the brew form's fields, V Compose's
// KeyEvent.type (a mangled value-class getter).
package j0;

import android.view.KeyEvent;

public interface c_2 {
    // Keeps the digits and, when allowDecimal, the first '.' with at most maxDecimals digits after it;
    // every other character is dropped.
    static String Z(String input, boolean allowDecimal, int maxDecimals) {
        StringBuilder out = new StringBuilder();
        int dot = -1;
        for (int index = 0; index < input.length(); index++) {
            char ch = input.charAt(index);
            if (ch >= '0' && ch <= '9') {
                if (dot < 0 || out.length() - dot - 1 < maxDecimals) {
                    out.append(ch);
                }
            } else if (ch == '.' && allowDecimal && dot < 0) {
                dot = out.length();
                out.append(ch);
            }
        }
        return out.toString();
    }

    // KeyEventType values: Unknown 0, KeyUp 1, KeyDown 2.
    static int V(KeyEvent event) {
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
