// Stands for a merged class: a, e and i are the app's form composables (new coffee, edit coffee, the
// form's buttons), Z the number filter of the brew form's fields, V Compose's KeyEvent.type.
package j0;

import android.view.KeyEvent;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

public interface c_2 {
    static void a(c2.a_2 onDone, create.CreateViewModel holder, I.p_2 composer, int changed) {
        brew.ui.CoffeeFormsKt.NewCoffeeForm((Function0) onDone, holder, composer, changed);
    }

    static void e(c2.a_2 onDone, edit.EditViewModel holder, I.p_2 composer, int changed) {
        brew.ui.CoffeeFormsKt.EditCoffeeForm((Function0) onDone, holder, composer, changed);
    }

    static void i(String label, c2.a_2 onClick, c2.a_2 onDone, boolean enabled, Object modifier,
                         I.p_2 composer, int changed) {
        brew.ui.CoffeeFormsKt.FormActions(label, (Function0) onClick, (Function0) onDone, enabled, (Modifier) modifier,
                composer, changed);
    }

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
