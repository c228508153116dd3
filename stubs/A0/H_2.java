// Stands for the value-class statics of androidx.compose.ui.text.TextRange (start in the high 32 bits, end in the low).
package A0;

public final class H_2 {
    private H_2() {
    }

    // TextRange.collapsed
    public static boolean b(long packedRange) {
        return (int) (packedRange >> 32) == (int) packedRange;
    }

    // TextRange equals-impl0
    public static boolean a(long first, long second) {
        return first == second;
    }
}
