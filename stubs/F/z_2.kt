// Stands for material3's lightColorScheme (ColorSchemeKt); d returns the scheme wrapped in x_2.
package F

import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.Color

object z_2 {
    /**
     * lightColorScheme's defaults call trimmed to the 18 colours its masks (867703196, 14) leave
     * given, in parameter order; every other role keeps its default.
     */
    @JvmStatic
    fun d(
        primary: Long, onPrimary: Long, secondary: Long, onSecondary: Long, tertiary: Long, onTertiary: Long,
        background: Long, onBackground: Long, surface: Long, onSurface: Long,
        surfaceVariant: Long, onSurfaceVariant: Long, error: Long, outline: Long, outlineVariant: Long,
        surfaceContainer: Long, surfaceContainerHigh: Long, surfaceContainerHighest: Long,
        defaults: Int, defaults2: Int
    ): x_2 = x_2(
        lightColorScheme(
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
    )
}
