/*
 * Cleans the typed text of a number field in one pass, so that only digits and at most one decimal
 * point come out.
 */
package app.brews.save;

/** The number filter of the brew form's fields. */
public final class NumberFilter {
    private NumberFilter() {
    }

    // Keeps the digits and, when allowDecimal, the first '.' with at most maxDecimals digits after it;
    // every other character is dropped.
    public static String filter(String input, boolean allowDecimal, int maxDecimals) {
        StringBuilder out = new StringBuilder();
        int dot = -1;
        for (int index = 0; index < input.length(); index++) {
            char ch = input.charAt(index);
            if (ch >= '0' && ch <= '9') {
                // out.length() - dot - 1 is the number of digits already after the dot. For
                // example, filter("1a2.345.6", true, 2) gives "12.34": the 5, the second '.' and
                // the 6 are all dropped. With maxDecimals 0 the dot is kept but no digit after it.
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
}
