// Stands for merged statics: I is Font(resId, weight, variationSettings), f0 is Int.sp, e0 is Double.em.
package f2;

public final class a_2 {
    public static F0.G_2 I(int resId, F0.A_2 weight, F0.z_2 variationSettings) {
        return new F0.G_2(resId, weight, variationSettings);
    }

    public static long f0(int value) {
        return androidx.compose.ui.unit.TextUnitKt.getSp(value);
    }

    public static long e0(double value) {
        return androidx.compose.ui.unit.TextUnitKt.getEm(value);
    }

    private a_2() {
    }
}
