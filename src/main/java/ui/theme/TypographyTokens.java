/*
 * Defines the app's named text styles as static constants. Each is built by
 * FontTokens.createTextStyle from a family, a weight, a size in sp and a letter spacing in em. All
 * are set once in the static block, so every field holds its style before other code reads
 * TypographyTokens.
 */
package ui.theme;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.text.font.FontWeight;

public abstract class TypographyTokens {
    /**
     * Sizes run from 7 sp (bodyMedium) to 26 sp (headlineCompact) and do not follow the large,
     * medium and small order of the names. For example, bodyLarge is 8 sp and bodySmall is 11 sp.
     */
    public static final TextStyle titleLarge;
    public static final TextStyle titleMedium;
    public static final TextStyle titleSmall;
    public static final TextStyle titleSmallEmphasized;
    public static final TextStyle displayLarge;
    public static final TextStyle displayMedium;
    public static final TextStyle displaySmall;
    public static final TextStyle labelLarge;
    public static final TextStyle labelMedium;
    public static final TextStyle labelSmall;
    public static final TextStyle labelSmallEmphasized;
    public static final TextStyle bodyLarge;
    public static final TextStyle bodyLargeEmphasized;
    public static final TextStyle bodyMedium;
    public static final TextStyle bodyMediumEmphasized;
    public static final TextStyle bodySmall;
    public static final TextStyle bodySmallEmphasized;
    public static final TextStyle headlineLarge;
    public static final TextStyle headlineMedium;
    public static final TextStyle headlineSmall;
    public static final TextStyle headlineCompact;
    public static final TextStyle titleCompact;

    static {
        // Reading FontTokens.regularFamily triggers FontTokens' static initializer first, so both
        // families exist before any style here is built.
        titleCompact = FontTokens.createTextStyle(FontTokens.regularFamily, FontWeight.Companion.getW400(), 18, 0.0d);
        // titleCompact and headlineCompact both use weight 400, at 18 and 26 sp; titleLarge shares
        // the 18 sp of titleCompact but uses weight 800.
        headlineCompact = FontTokens.createTextStyle(FontTokens.regularFamily, FontWeight.Companion.getW400(), 26, 0.0d);
        titleLarge = FontTokens.createTextStyle(FontTokens.regularFamily, FontWeight.Companion.getW800(), 18, 0.0d);
        titleMedium = FontTokens.createTextStyle(FontTokens.regularFamily, FontWeight.Companion.getW700(), 15, 0.0d);
        titleSmall = FontTokens.createTextStyle(FontTokens.regularFamily, FontWeight.Companion.getW700(), 14, 0.0d);
        // The emphasized styles, plus bodyLargeEmphasized, headlineLarge and headlineMedium, use
        // boldFamily, which holds only weights 400, 500 and 700. Every other style uses regularFamily.
        titleSmallEmphasized = FontTokens.createTextStyle(FontTokens.boldFamily, FontWeight.Companion.getW500(), 15, 0.0d);
        // Nonzero letter spacing appears on seven regular-family styles, from 0.5 em on labelSmall
        // to 1.0 em on labelMedium. The only boldFamily style with spacing is headlineLarge, at
        // 0.8 em.
        displayLarge = FontTokens.createTextStyle(FontTokens.regularFamily, FontWeight.Companion.getW800(), 13, 0.9d);
        displayMedium = FontTokens.createTextStyle(FontTokens.regularFamily, FontWeight.Companion.getW800(), 12, 0.6d);
        displaySmall = FontTokens.createTextStyle(FontTokens.regularFamily, FontWeight.Companion.getW400(), 17, 0.0d);
        labelLarge = FontTokens.createTextStyle(FontTokens.regularFamily, FontWeight.Companion.getW700(), 14, 0.0d);
        // labelMedium and labelSmall share 9 sp and weight 700 and differ only in spacing, 1.0 em
        // against 0.5 em.
        labelMedium = FontTokens.createTextStyle(FontTokens.regularFamily, FontWeight.Companion.getW700(), 9, 1.0d);
        labelSmall = FontTokens.createTextStyle(FontTokens.regularFamily, FontWeight.Companion.getW700(), 9, 0.5d);
        labelSmallEmphasized = FontTokens.createTextStyle(FontTokens.boldFamily, FontWeight.Companion.getW500(), 14, 0.0d);
        bodyLarge = FontTokens.createTextStyle(FontTokens.regularFamily, FontWeight.Companion.getW700(), 8, 0.7d);
        bodyLargeEmphasized = FontTokens.createTextStyle(FontTokens.boldFamily, FontWeight.Companion.getW400(), 13, 0.0d);
        bodyMedium = FontTokens.createTextStyle(FontTokens.regularFamily, FontWeight.Companion.getW700(), 7, 0.9d);
        bodyMediumEmphasized = FontTokens.createTextStyle(FontTokens.boldFamily, FontWeight.Companion.getW500(), 9, 0.0d);
        bodySmall = FontTokens.createTextStyle(FontTokens.regularFamily, FontWeight.Companion.getW700(), 11, 0.6d);
        bodySmallEmphasized = FontTokens.createTextStyle(FontTokens.boldFamily, FontWeight.Companion.getW500(), 11, 0.0d);
        headlineLarge = FontTokens.createTextStyle(FontTokens.boldFamily, FontWeight.Companion.getW500(), 10, 0.8d);
        headlineMedium = FontTokens.createTextStyle(FontTokens.boldFamily, FontWeight.Companion.getW400(), 10, 0.0d);
        // headlineSmall, at 22 sp and weight 800, is larger than headlineLarge and headlineMedium,
        // which are both 10 sp.
        headlineSmall = FontTokens.createTextStyle(FontTokens.regularFamily, FontWeight.Companion.getW800(), 22, 0.0d);
    }
}
