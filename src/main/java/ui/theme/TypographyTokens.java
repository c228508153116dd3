package ui.theme;

import A0.I_2;

import F0.A_2;

/**
 * Named text styles, each built by FontTokens.createTextStyle from a family, a weight, a size in
 * sp and a letter spacing in em.
 */
public abstract class TypographyTokens {
    public static final I_2 titleLarge;
    public static final I_2 titleMedium;
    public static final I_2 titleSmall;
    public static final I_2 titleSmallEmphasized;
    public static final I_2 displayLarge;
    public static final I_2 displayMedium;
    public static final I_2 displaySmall;
    public static final I_2 labelLarge;
    public static final I_2 labelMedium;
    public static final I_2 labelSmall;
    public static final I_2 labelSmallEmphasized;
    public static final I_2 bodyLarge;
    public static final I_2 bodyLargeEmphasized;
    public static final I_2 bodyMedium;
    public static final I_2 bodyMediumEmphasized;
    public static final I_2 bodySmall;
    public static final I_2 bodySmallEmphasized;
    public static final I_2 headlineLarge;
    public static final I_2 headlineMedium;
    public static final I_2 headlineSmall;
    public static final I_2 headlineCompact;
    public static final I_2 titleCompact;

    static {
        // Reading FontTokens.weights triggers FontTokens' static initializer first, so both
        // families exist before any style here is built.
        titleCompact = FontTokens.createTextStyle(FontTokens.weights, A_2.e, 18, 0.0d);
        headlineCompact = FontTokens.createTextStyle(FontTokens.weights, A_2.e, 26, 0.0d);
        titleLarge = FontTokens.createTextStyle(FontTokens.weights, A_2.i, 18, 0.0d);
        titleMedium = FontTokens.createTextStyle(FontTokens.weights, A_2.h, 15, 0.0d);
        titleSmall = FontTokens.createTextStyle(FontTokens.weights, A_2.h, 14, 0.0d);
        // The emphasized styles, plus bodyLargeEmphasized, headlineLarge and headlineMedium, use
        // boldWeights, which holds only weights 400, 500 and 700. Every other style uses weights.
        titleSmallEmphasized = FontTokens.createTextStyle(FontTokens.boldWeights, A_2.f, 15, 0.0d);
        // Letter spacing is in em, a multiple of the font size. At 13 sp, 0.9 em is about 11.7 sp.
        displayLarge = FontTokens.createTextStyle(FontTokens.weights, A_2.i, 13, 0.9d);
        displayMedium = FontTokens.createTextStyle(FontTokens.weights, A_2.i, 12, 0.6d);
        displaySmall = FontTokens.createTextStyle(FontTokens.weights, A_2.e, 17, 0.0d);
        labelLarge = FontTokens.createTextStyle(FontTokens.weights, A_2.h, 14, 0.0d);
        labelMedium = FontTokens.createTextStyle(FontTokens.weights, A_2.h, 9, 1.0d);
        labelSmall = FontTokens.createTextStyle(FontTokens.weights, A_2.h, 9, 0.5d);
        labelSmallEmphasized = FontTokens.createTextStyle(FontTokens.boldWeights, A_2.f, 14, 0.0d);
        bodyLarge = FontTokens.createTextStyle(FontTokens.weights, A_2.h, 8, 0.7d);
        bodyLargeEmphasized = FontTokens.createTextStyle(FontTokens.boldWeights, A_2.e, 13, 0.0d);
        bodyMedium = FontTokens.createTextStyle(FontTokens.weights, A_2.h, 7, 0.9d);
        bodyMediumEmphasized = FontTokens.createTextStyle(FontTokens.boldWeights, A_2.f, 9, 0.0d);
        bodySmall = FontTokens.createTextStyle(FontTokens.weights, A_2.h, 11, 0.6d);
        bodySmallEmphasized = FontTokens.createTextStyle(FontTokens.boldWeights, A_2.f, 11, 0.0d);
        headlineLarge = FontTokens.createTextStyle(FontTokens.boldWeights, A_2.f, 10, 0.8d);
        headlineMedium = FontTokens.createTextStyle(FontTokens.boldWeights, A_2.e, 10, 0.0d);
        headlineSmall = FontTokens.createTextStyle(FontTokens.weights, A_2.i, 22, 0.0d);
    }
}
