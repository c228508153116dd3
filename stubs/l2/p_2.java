// Stands for kotlin.text.StringsKt: R is toDoubleOrNull.
package l2;

public final class p_2 {
    private p_2() {
    }

    public static Double R(String text) {
        return kotlin.text.StringsKt.toDoubleOrNull(text);
    }
}
