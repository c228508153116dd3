package app.renroza.data;

/**
 * The steps of the generated hashCode methods.
 */
public final class HashCombiner {
    private HashCombiner() {
    }

    /**
     * Adds the hash of value to acc, then multiplies by mult.
     */
    public static int combine(int acc, int mult, boolean value) {
        return (acc + Boolean.hashCode(value)) * mult;
    }
}
