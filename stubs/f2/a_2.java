// Stands for merged statics: I is Font(resId, weight, variationSettings), f0 is Int.sp, e0 is Double.em, Y is okio.ByteString.encodeUtf8.
package f2;

import okio.ByteString;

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

    public static F2.b_2 Y(String text) {
        return F2.b_2.a(ByteString.encodeUtf8(text));
    }

    private a_2() {
    }
}
