/*
 * Builds two font families from bundled font resources, plus a base Material 3 typography, once in
 * a static initializer. createFont and createBoldFont turn each weight into a font with a matching
 * weight variation, and the families collect those fonts. The typography's six styles use only the
 * regular family. createTextStyle is the helper TypographyTokens uses to build its styles.
 */
package ui.theme;

import androidx.compose.ui.text.TextStyle;

import compat.compose.TextStyleFactory;
import compat.compose.TypographyFactory;

import androidx.compose.material3.Typography;

import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.Font;
import androidx.compose.ui.text.font.FontListFontFamily;
import androidx.compose.ui.text.font.FontVariation;
import androidx.compose.ui.unit.TextUnitKt;

import brew.ui.BrewComposables;

import kotlin.collections.ArraysKt;

/**
 * Font families and the base typography. TypographyTokens reads regularFamily and boldFamily, which
 * this static block assigns.
 */
public abstract class FontTokens {
    public static final FontListFontFamily boldFamily;
    public static final Typography typography;
    public static final FontListFontFamily regularFamily;

    static {
        FontListFontFamily fontFamily;
        FontListFontFamily boldFontFamily;

        // The regular family gets six weights, from 400 to 900 in steps of 100, each checked by
        // createFont.
        Font[] fonts = new Font[]{
                createFont(400),
                createFont(500),
                createFont(600),
                createFont(700),
                createFont(800),
                createFont(900)
        };
        fontFamily = new FontListFontFamily(ArraysKt.asList(fonts));
        regularFamily = fontFamily;

        // The bold family is built from weights 400, 500 and 700 only.
        Font[] boldFonts = new Font[]{
                createBoldFont(400),
                createBoldFont(500),
                createBoldFont(700)
        };
        boldFontFamily = new FontListFontFamily(ArraysKt.asList(boldFonts));
        boldFamily = boldFontFamily;

        // The six styles differ only in weight, which by position is 800, 700, 400, 400, 700 and
        // 700, all from the regular family.
        Typography baseTypography = TypographyFactory.typography(
                TextStyleFactory.textStyle(
                        0L, 0L, FontWeight.Companion.getW800(), fontFamily, 0L, 0, 0L,
                        16777179
                ),
                TextStyleFactory.textStyle(
                        0L, 0L, FontWeight.Companion.getW700(), fontFamily, 0L, 0, 0L,
                        16777179
                ),
                TextStyleFactory.textStyle(
                        0L, 0L, FontWeight.Companion.getW400(), fontFamily, 0L, 0, 0L,
                        16777179
                ),
                TextStyleFactory.textStyle(
                        0L, 0L, FontWeight.Companion.getW400(), fontFamily, 0L, 0, 0L,
                        16777179
                ),
                TextStyleFactory.textStyle(
                        0L, 0L, FontWeight.Companion.getW700(), fontFamily, 0L, 0, 0L,
                        16777179
                ),
                TextStyleFactory.textStyle(
                        0L, 0L, FontWeight.Companion.getW700(), fontFamily, 0L, 0, 0L,
                        16777179
                ),
                10559
        );
        typography = baseTypography;
    }

    public static final Font createFont(int weight) {
        FontWeight fontWeight = new FontWeight(weight);
        // Accepts 1 through 1000 inclusive: 1000 passes, while 0 and 1001 throw
        // IllegalArgumentException.
        if (1 > weight || weight >= 1001) {
            String message = "'wght' value must be in [1, 1000]. Actual: " + weight;
            throw new IllegalArgumentException(message.toString());
        }
        // R.font.dejavu_sans is the font resource id of the regular family
        return BrewComposables.createTypefaceRequest(app.renroza.R.font.dejavu_sans, fontWeight, new FontVariation.Settings(FontVariation.INSTANCE.weight(weight)));
    }

    /**
     * Same as createFont except for the font resource, so both accept the same weight range.
     */
    public static final Font createBoldFont(int weight) {
        FontWeight fontWeight = new FontWeight(weight);
        if (1 > weight || weight >= 1001) {
            String message = "'wght' value must be in [1, 1000]. Actual: " + weight;
            throw new IllegalArgumentException(message.toString());
        }
        // R.font.dejavu_sans_bold is the font resource id of the bold family
        return BrewComposables.createTypefaceRequest(app.renroza.R.font.dejavu_sans_bold, fontWeight, new FontVariation.Settings(FontVariation.INSTANCE.weight(weight)));
    }


    /**
     * Size and letter spacing arrive as plain numbers and are converted with TextUnitKt, so 14 and
     * 0.5 become 14 sp and 0.5 em. The trailing int differs from the 16777179 used for the base
     * typography.
     */
    public static final TextStyle createTextStyle(FontListFontFamily family, FontWeight weight, int fontSizeSp, double letterSpacingEm) {
        long fontSize = TextUnitKt.getSp(fontSizeSp);
        long letterSpacing = TextUnitKt.getEm(letterSpacingEm);
        return TextStyleFactory.textStyle(0L, fontSize, weight, family, letterSpacing, 0, 0L, 16777049);
    }
}
