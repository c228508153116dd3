// Stands for material3's ColorDarkTokens (internal, its getters mangled): the 17 dark defaults ColorSchemeTokens reads,
// as packed colours.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package compat.compose

import androidx.compose.material3.tokens.ColorDarkTokens

/**
 * Each field holds the token's Color.value bits as a signed Long rather than a Color, so
 * Color(field.toULong()) gives the colour back.
 */
object DarkColorTokens {
    @JvmField val errorContainer: Long = ColorDarkTokens.ErrorContainer.value.toLong()
    @JvmField val inverseOnSurface: Long = ColorDarkTokens.InverseOnSurface.value.toLong()
    @JvmField val inversePrimary: Long = ColorDarkTokens.InversePrimary.value.toLong()
    @JvmField val inverseSurface: Long = ColorDarkTokens.InverseSurface.value.toLong()
    @JvmField val onError: Long = ColorDarkTokens.OnError.value.toLong()
    @JvmField val onErrorContainer: Long = ColorDarkTokens.OnErrorContainer.value.toLong()
    @JvmField val onPrimaryContainer: Long = ColorDarkTokens.OnPrimaryContainer.value.toLong()
    @JvmField val onSecondaryContainer: Long = ColorDarkTokens.OnSecondaryContainer.value.toLong()
    @JvmField val onTertiaryContainer: Long = ColorDarkTokens.OnTertiaryContainer.value.toLong()
    @JvmField val primaryContainer: Long = ColorDarkTokens.PrimaryContainer.value.toLong()
    @JvmField val scrim: Long = ColorDarkTokens.Scrim.value.toLong()
    @JvmField val secondaryContainer: Long = ColorDarkTokens.SecondaryContainer.value.toLong()
    @JvmField val surfaceBright: Long = ColorDarkTokens.SurfaceBright.value.toLong()
    @JvmField val surfaceContainerLow: Long = ColorDarkTokens.SurfaceContainerLow.value.toLong()
    @JvmField val surfaceContainerLowest: Long = ColorDarkTokens.SurfaceContainerLowest.value.toLong()
    @JvmField val surfaceDim: Long = ColorDarkTokens.SurfaceDim.value.toLong()
    @JvmField val tertiaryContainer: Long = ColorDarkTokens.TertiaryContainer.value.toLong()
}
