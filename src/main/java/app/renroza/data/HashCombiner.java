/*
 * Supplies the arithmetic of hash steps as static calls; all math is in int and wraps silently on
 * overflow.
 */
package app.renroza.data;

/**
 * Steps of a data-class hashCode: each adds one field's hash to the accumulator and multiplies by
 * the multiplier. concat builds a message from a text and a byte.
 */
public final class HashCombiner {
    private HashCombiner() {
    }

    public static int combine(final int acc, final int mult, final boolean flag) {
        // For example, combine(1, 31, true): Boolean.hashCode(true) is 1231, so the result is (1 +
        // 1231) * 31 = 38192.
        return (acc + Boolean.hashCode(flag)) * mult;
    }

    public static int hashBoolean(final int acc, final int mult, final boolean flag) {
        return (acc + Boolean.hashCode(flag)) * mult;
    }

    /** Takes the value first, then the accumulator and the multiplier. */
    public static int hashLong(final long value, final int acc, final int mult) {
        // Long.hashCode folds the high and low 32 bits together with XOR before the add.
        return (acc + Long.hashCode(value)) * mult;
    }

    public static String concat(final String prefix, final byte value) {
        return prefix + value;
    }
}
