/*
 * Builds the app's light and dark Material 3 color schemes once, in a static initializer, from a
 * small palette of colors converted locally. The light scheme uses only these locals plus two
 * trailing ints. The dark scheme mixes the locals with DarkColorTokens values.
 */
package ui.theme;

import androidx.compose.material3.ColorScheme;

import compat.compose.ColorSchemeFactory;
import compat.compose.DarkColorTokens;

import androidx.compose.ui.graphics.ColorKt;

public abstract class ColorSchemeTokens {
    /**
     * Both fields are assigned in the static block below, so they are set before other code can
     * read ColorSchemeTokens.
     */
    public static final ColorScheme lightScheme;
    public static final ColorScheme darkScheme;

    static {
        // Each color is converted by ColorKt.Color once and reused in several slots, so changing one value
        // here recolors every role it fills.
        long warmWhite = ColorKt.Color(4293914087L);
        long offWhite = ColorKt.Color(4294638069L);
        long sand = ColorKt.Color(4293518812L);
        long sandShade = ColorKt.Color(4293453018L);
        // charcoal fills five slots of the light scheme and none of the dark one.
        long charcoal = ColorKt.Color(4281018919L);
        long red = ColorKt.Color(4289608502L);
        // nearBlack, darkGray, darkBrown, graphite and lightSand appear only in the dark scheme.
        long nearBlack = ColorKt.Color(4280294939L);
        long darkGray = ColorKt.Color(4280952611L);
        long darkBrown = ColorKt.Color(4280360474L);
        long graphite = ColorKt.Color(4281939248L);
        long lightSand = ColorKt.Color(4293781467L);
        // amber is the one color the two schemes share: it is the first argument of the light
        // scheme and fills four slots of the dark one.
        long amber = ColorKt.Color(4293505290L);

        // Arguments are positional, so each role is fixed by its place in the list, and swapping
        // two lines swaps those roles' colors. The last two arguments, 867703196 and 14, are
        // passed as they are, not through ColorKt.Color.
        lightScheme = ColorSchemeFactory.lightColorScheme(
                amber,
                charcoal,
                charcoal,
                warmWhite,
                red,
                offWhite,
                warmWhite,
                charcoal,
                warmWhite,
                charcoal,
                sand,
                charcoal,
                red,
                sandShade,
                sandShade,
                offWhite,
                offWhite,
                sand,
                867703196,
                14
        );

        // The dark scheme takes 36 positional arguments, mixing these locals with values from
        // DarkColorTokens.
        darkScheme = ColorSchemeFactory.colorScheme(
                amber,
                nearBlack,
                DarkColorTokens.primaryContainer,
                DarkColorTokens.onPrimaryContainer,
                DarkColorTokens.inversePrimary,
                lightSand,
                nearBlack,
                DarkColorTokens.secondaryContainer,
                DarkColorTokens.onSecondaryContainer,
                amber,
                nearBlack,
                DarkColorTokens.tertiaryContainer,
                DarkColorTokens.onTertiaryContainer,
                nearBlack,
                lightSand,
                nearBlack,
                lightSand,
                darkBrown,
                lightSand,
                amber,
                DarkColorTokens.inverseSurface,
                DarkColorTokens.inverseOnSurface,
                amber,
                DarkColorTokens.onError,
                DarkColorTokens.errorContainer,
                DarkColorTokens.onErrorContainer,
                graphite,
                graphite,
                DarkColorTokens.scrim,
                DarkColorTokens.surfaceBright,
                DarkColorTokens.surfaceDim,
                darkGray,
                darkGray,
                darkBrown,
                DarkColorTokens.surfaceContainerLow,
                DarkColorTokens.surfaceContainerLowest
        );
    }
}
