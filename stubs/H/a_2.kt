// Stands for material3's ColorDarkTokens (internal): the 17 dark defaults ColorSchemeTokens reads, as packed colours.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package H

import androidx.compose.material3.tokens.ColorDarkTokens

// The letters follow the used token names in alphabetical order, as the dark scheme's roles confirm.
object a_2 {
    @JvmField val a: Long = ColorDarkTokens.ErrorContainer.value.toLong()
    @JvmField val b: Long = ColorDarkTokens.InverseOnSurface.value.toLong()
    @JvmField val c: Long = ColorDarkTokens.InversePrimary.value.toLong()
    @JvmField val d: Long = ColorDarkTokens.InverseSurface.value.toLong()
    @JvmField val e: Long = ColorDarkTokens.OnError.value.toLong()
    @JvmField val f: Long = ColorDarkTokens.OnErrorContainer.value.toLong()
    @JvmField val g: Long = ColorDarkTokens.OnPrimaryContainer.value.toLong()
    @JvmField val h: Long = ColorDarkTokens.OnSecondaryContainer.value.toLong()
    @JvmField val i: Long = ColorDarkTokens.OnTertiaryContainer.value.toLong()
    @JvmField val j: Long = ColorDarkTokens.PrimaryContainer.value.toLong()
    @JvmField val k: Long = ColorDarkTokens.Scrim.value.toLong()
    @JvmField val l: Long = ColorDarkTokens.SecondaryContainer.value.toLong()
    @JvmField val m: Long = ColorDarkTokens.SurfaceBright.value.toLong()
    @JvmField val n: Long = ColorDarkTokens.SurfaceContainerLow.value.toLong()
    @JvmField val o: Long = ColorDarkTokens.SurfaceContainerLowest.value.toLong()
    @JvmField val p: Long = ColorDarkTokens.SurfaceDim.value.toLong()
    @JvmField val q: Long = ColorDarkTokens.TertiaryContainer.value.toLong()
}
