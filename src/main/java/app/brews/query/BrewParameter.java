/*
 * Lists the form's adjustable measurements, each with the amount one sensitivity step adds and its
 * displayed decimal places.
 */
package app.brews.query;

public enum BrewParameter {
    DOSE(0.5d, 1),
    GRIND(0.05d, 2),
    TIME(1.0d, 0),
    YIELD(0.5d, 1),
    TEMP(1.0d, 0),
    VOL(1.0d, 0);

    public final double multiplier;
    public final int decimals;

    BrewParameter(double multiplier, int decimals) {
        this.multiplier = multiplier;
        this.decimals = decimals;
    }
}
