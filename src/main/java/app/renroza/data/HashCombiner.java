package app.renroza.data;

/**
 * The small steps that data classes' hashCode and messages share.
 */
public final class HashCombiner {
    private HashCombiner() {
    }

    // One hashCode step for a boolean field: adds its hash, then multiplies for the next field.
    public static int combine(int acc, int mult, boolean value) {
        return (acc + Boolean.hashCode(value)) * mult;
    }

    public static String concat(String prefix, byte value) {
        return prefix + value;
    }
}
