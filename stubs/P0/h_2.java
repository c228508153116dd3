// Stands for the statics of androidx.compose.ui.input.key.KeyEventType: u is equals-impl0.
package P0;

public final class h_2 {
    private h_2() {
    }

    public static boolean u(int first, int second) {
        return first == second;
    }
}
