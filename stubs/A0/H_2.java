// Stands for the statics of androidx.compose.ui.text.TextRange (packed start << 32 | end): a is equals-impl0.
package A0;

public final class H_2 {
    private H_2() {
    }

    public static boolean a(long first, long second) {
        return first == second;
    }
}
