// Stands for the value-class statics of androidx.compose.ui.text.TextRange (start in the high 32 bits, end in the low).
package compat.compose;

public final class PackedTextRange {
    private PackedTextRange() {
    }

    // TextRange equals-impl0
    public static boolean equal(long first, long second) {
        return first == second;
    }
}
