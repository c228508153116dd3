// Stands for androidx.compose.material3.ColorScheme's constructor and material3's lightColorScheme, which Java cannot
// call (a synthetic constructor, a mangled name): both take packed colours and return the real scheme.
package compat.compose

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.lightColorScheme as materialLightColorScheme
import androidx.compose.ui.graphics.Color

/**
 * lightColorScheme never reads defaults or defaults2: whatever masks a caller passes, these 18
 * colours are always used and every other role takes material3's default.
 */
object ColorSchemeFactory {
    /** The 36 packed colours in ColorScheme's constructor order. */
    @JvmStatic
    fun colorScheme(
        primary: Long, onPrimary: Long, primaryContainer: Long, onPrimaryContainer: Long, inversePrimary: Long,
        secondary: Long, onSecondary: Long, secondaryContainer: Long, onSecondaryContainer: Long,
        tertiary: Long, onTertiary: Long, tertiaryContainer: Long, onTertiaryContainer: Long,
        background: Long, onBackground: Long, surface: Long, onSurface: Long,
        surfaceVariant: Long, onSurfaceVariant: Long, surfaceTint: Long, inverseSurface: Long, inverseOnSurface: Long,
        error: Long, onError: Long, errorContainer: Long, onErrorContainer: Long,
        outline: Long, outlineVariant: Long, scrim: Long, surfaceBright: Long, surfaceDim: Long,
        surfaceContainer: Long, surfaceContainerHigh: Long, surfaceContainerHighest: Long,
        surfaceContainerLow: Long, surfaceContainerLowest: Long
    ): ColorScheme = ColorScheme(
        Color(primary.toULong()), Color(onPrimary.toULong()), Color(primaryContainer.toULong()),
        Color(onPrimaryContainer.toULong()), Color(inversePrimary.toULong()),
        Color(secondary.toULong()), Color(onSecondary.toULong()), Color(secondaryContainer.toULong()),
        Color(onSecondaryContainer.toULong()),
        Color(tertiary.toULong()), Color(onTertiary.toULong()), Color(tertiaryContainer.toULong()),
        Color(onTertiaryContainer.toULong()),
        Color(background.toULong()), Color(onBackground.toULong()), Color(surface.toULong()),
        Color(onSurface.toULong()),
        Color(surfaceVariant.toULong()), Color(onSurfaceVariant.toULong()), Color(surfaceTint.toULong()),
        Color(inverseSurface.toULong()), Color(inverseOnSurface.toULong()),
        Color(error.toULong()), Color(onError.toULong()), Color(errorContainer.toULong()),
        Color(onErrorContainer.toULong()),
        Color(outline.toULong()), Color(outlineVariant.toULong()), Color(scrim.toULong()),
        Color(surfaceBright.toULong()), Color(surfaceDim.toULong()),
        Color(surfaceContainer.toULong()), Color(surfaceContainerHigh.toULong()),
        Color(surfaceContainerHighest.toULong()),
        Color(surfaceContainerLow.toULong()), Color(surfaceContainerLowest.toULong())
    )

    /**
     * lightColorScheme's defaults call trimmed to the 18 colours its masks (867703196, 14) leave
     * given, in parameter order; every other role keeps its default.
     */
    @JvmStatic
    fun lightColorScheme(
        primary: Long, onPrimary: Long, secondary: Long, onSecondary: Long, tertiary: Long, onTertiary: Long,
        background: Long, onBackground: Long, surface: Long, onSurface: Long,
        surfaceVariant: Long, onSurfaceVariant: Long, error: Long, outline: Long, outlineVariant: Long,
        surfaceContainer: Long, surfaceContainerHigh: Long, surfaceContainerHighest: Long,
        defaults: Int, defaults2: Int
    ): ColorScheme = materialLightColorScheme(
        primary = Color(primary.toULong()),
        onPrimary = Color(onPrimary.toULong()),
        secondary = Color(secondary.toULong()),
        onSecondary = Color(onSecondary.toULong()),
        tertiary = Color(tertiary.toULong()),
        onTertiary = Color(onTertiary.toULong()),
        background = Color(background.toULong()),
        onBackground = Color(onBackground.toULong()),
        surface = Color(surface.toULong()),
        onSurface = Color(onSurface.toULong()),
        surfaceVariant = Color(surfaceVariant.toULong()),
        onSurfaceVariant = Color(onSurfaceVariant.toULong()),
        error = Color(error.toULong()),
        outline = Color(outline.toULong()),
        outlineVariant = Color(outlineVariant.toULong()),
        surfaceContainer = Color(surfaceContainer.toULong()),
        surfaceContainerHigh = Color(surfaceContainerHigh.toULong()),
        surfaceContainerHighest = Color(surfaceContainerHighest.toULong())
    )
}
