// Stands for kotlin.text.StringsKt: h0 is isBlank, o0 is take.
package l2;

public final class j_2 {
    private j_2() {
    }

    public static boolean h0(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    public static String o0(String text, int n) {
        return kotlin.text.StringsKt.take(text, n);
    }
}
