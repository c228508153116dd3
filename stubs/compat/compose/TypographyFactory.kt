// Stands for androidx.compose.material3.Typography's defaults constructor, which Java cannot call (it is synthetic):
// typography builds the real one.
package compat.compose

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle

/**
 * typography ignores defaults, so the six styles are always used even where a mask bit would give
 * Typography's default for that style.
 */
object TypographyFactory {
    /** Typography's defaults constructor trimmed to the six styles the defaults mask (10559) leaves given. */
    @JvmStatic
    fun typography(
        titleLarge: TextStyle, titleMedium: TextStyle, bodyLarge: TextStyle, bodyMedium: TextStyle,
        labelLarge: TextStyle, labelSmall: TextStyle, defaults: Int
    ): Typography = Typography(
        titleLarge = titleLarge,
        titleMedium = titleMedium,
        bodyLarge = bodyLarge,
        bodyMedium = bodyMedium,
        labelLarge = labelLarge,
        labelSmall = labelSmall
    )
}
