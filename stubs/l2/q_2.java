// Stands for kotlin.text.StringsKt: S is endsWith(suffix, ignoreCase).
package l2;

public final class q_2 {
    private q_2() {
    }

    public static boolean S(String text, String suffix, boolean ignoreCase) {
        return kotlin.text.StringsKt.endsWith(text, suffix, ignoreCase);
    }
}
