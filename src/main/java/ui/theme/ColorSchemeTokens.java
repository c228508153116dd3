package ui.theme;

import F.x_2;
import F.z_2;

import b0.F_2;

/**
 * Light and dark color schemes, built once when the class loads.
 */
public abstract class ColorSchemeTokens {
    public static final x_2 lightScheme;
    public static final x_2 darkScheme;

    static {
        // Each color is converted by F_2.d once and reused in several slots, so changing one value
        // here recolors every role it fills.
        long warmWhite = F_2.d(4293914087L);
        long offWhite = F_2.d(4294638069L);
        long sand = F_2.d(4293518812L);
        long sandShade = F_2.d(4293453018L);
        long charcoal = F_2.d(4281018919L);
        long red = F_2.d(4289608502L);
        long nearBlack = F_2.d(4280294939L);
        long darkGray = F_2.d(4280952611L);
        long darkBrown = F_2.d(4280360474L);
        long graphite = F_2.d(4281939248L);
        long lightSand = F_2.d(4293781467L);
        long amber = F_2.d(4293505290L);

        // Arguments are positional: 18 colors followed by two int arguments. Reordering them moves
        // colors to different roles.
        lightScheme = z_2.d(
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
        // H.a_2.
        darkScheme = new x_2(
                amber,
                nearBlack,
                H.a_2.j,
                H.a_2.g,
                H.a_2.c,
                lightSand,
                nearBlack,
                H.a_2.l,
                H.a_2.h,
                amber,
                nearBlack,
                H.a_2.q,
                H.a_2.i,
                nearBlack,
                lightSand,
                nearBlack,
                lightSand,
                darkBrown,
                lightSand,
                amber,
                H.a_2.d,
                H.a_2.b,
                amber,
                H.a_2.e,
                H.a_2.a,
                H.a_2.f,
                graphite,
                graphite,
                H.a_2.k,
                H.a_2.m,
                H.a_2.p,
                darkGray,
                darkGray,
                darkBrown,
                H.a_2.n,
                H.a_2.o
        );
    }
}
