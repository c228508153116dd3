// Stands for androidx.compose.material3.Typography (a final class): typography is the real one.
package F

import A0.I_2
import androidx.compose.material3.Typography

class T0_2(@JvmField val typography: Typography) {
    /** Typography's defaults constructor trimmed to the six styles the defaults mask (10559) leaves given. */
    constructor(
        titleLarge: I_2, titleMedium: I_2, bodyLarge: I_2, bodyMedium: I_2, labelLarge: I_2, labelSmall: I_2,
        defaults: Int
    ) : this(
        Typography(
            titleLarge = titleLarge.textStyle,
            titleMedium = titleMedium.textStyle,
            bodyLarge = bodyLarge.textStyle,
            bodyMedium = bodyMedium.textStyle,
            labelLarge = labelLarge.textStyle,
            labelSmall = labelSmall.textStyle
        )
    )
}
