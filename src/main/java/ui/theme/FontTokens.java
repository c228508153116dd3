package ui.theme;

import A0.I_2;

import B.m_2;

import F.T0_2;

import F0.A_2;
import F0.G_2;
import F0.s_2;
import F0.y_2;
import F0.z_2;

import kotlin.collections.ArraysKt;

/**
 * Font families and the base typography. TypographyTokens reads weights and boldWeights, which
 * this static block assigns.
 */
public abstract class FontTokens {
    public static final s_2 boldWeights;
    public static final T0_2 typography;
    public static final s_2 weights;

    static {
        s_2 fontFamily;
        s_2 fontFamily2;

        // These six weights, 400 to 900, must pass createFont's 1..1000 check. A throw here fails
        // class initialization.
        G_2[] fonts = new G_2[]{
                createFont(400),
                createFont(500),
                createFont(600),
                createFont(700),
                createFont(800),
                createFont(900)
        };
        // Each family is assigned before the typography below uses it.
        fontFamily = new s_2(ArraysKt.asList(fonts));
        weights = fontFamily;

        G_2[] boldFonts = new G_2[]{
                createBoldFont(400),
                createBoldFont(500),
                createBoldFont(700)
        };
        fontFamily2 = new s_2(ArraysKt.asList(boldFonts));
        boldWeights = fontFamily2;

        // Six base styles that set only a weight and a family. All of them use the regular family,
        // never the bold one.
        T0_2 typographyTokens = new T0_2(
                new I_2(
                        0L, 0L, A_2.i, fontFamily, 0L, 0, 0L,
                        16777179
                ),
                new I_2(
                        0L, 0L, A_2.h, fontFamily, 0L, 0, 0L,
                        16777179
                ),
                new I_2(
                        0L, 0L, A_2.e, fontFamily, 0L, 0, 0L,
                        16777179
                ),
                new I_2(
                        0L, 0L, A_2.e, fontFamily, 0L, 0, 0L,
                        16777179
                ),
                new I_2(
                        0L, 0L, A_2.h, fontFamily, 0L, 0, 0L,
                        16777179
                ),
                new I_2(
                        0L, 0L, A_2.h, fontFamily, 0L, 0, 0L,
                        16777179
                ),
                10559
        );
        typography = typographyTokens;
    }

    public static final G_2 createFont(int weight) {
        A_2 fontWeight = new A_2(weight);
        // The accepted range is 1 to 1000 inclusive: 1000 passes and 1001 throws.
        if (1 > weight || weight >= 1001) {
            String message = m_2.g("'wght' value must be in [1, 1000]. Actual: ", weight);
            throw new IllegalArgumentException(message.toString());
        }
        // 2131034112 is the font resource id of the regular family
        return f2.a_2.I(2131034112, fontWeight, new z_2(new y_2(weight)));
    }

    /**
     * This is the same as createFont except for the resource id. Keep the two range checks
     * identical.
     */
    public static final G_2 createBoldFont(int weight) {
        A_2 fontWeight = new A_2(weight);
        if (1 > weight || weight >= 1001) {
            String message = m_2.g("'wght' value must be in [1, 1000]. Actual: ", weight);
            throw new IllegalArgumentException(message.toString());
        }
        // 2131034113 is the font resource id of the bold family
        return f2.a_2.I(2131034113, fontWeight, new z_2(new y_2(weight)));
    }


    /**
     * Only size, weight, family and letter spacing are set. The remaining style fields are passed
     * as zero.
     */
    public static final I_2 createTextStyle(s_2 family, A_2 weight, int fontSizeSp, double letterSpacingEm) {
        long fontSize = f2.a_2.f0(fontSizeSp);
        long letterSpacing = f2.a_2.e0(letterSpacingEm);
        return new I_2(0L, fontSize, weight, family, letterSpacing, 0, 0L, 16777049);
    }
}
