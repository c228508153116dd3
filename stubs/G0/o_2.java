// Stands for androidx.compose.ui.text.input.KeyboardType: a is equals-impl0 (the same inline value).
package G0;

public final class o_2 {
    private o_2() {
    }

    public static boolean a(int first, int second) {
        return first == second;
    }
}
