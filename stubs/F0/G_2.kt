// Stands for androidx.compose.ui.text.font.Font: font is the real one (a resource font, loaded blocking).
package F0

import androidx.compose.ui.text.ExperimentalTextApi
import androidx.compose.ui.text.font.Font

class G_2(@JvmField val font: Font) {
    @OptIn(ExperimentalTextApi::class)
    constructor(resId: Int, weight: A_2, variationSettings: z_2) :
        this(Font(resId, weight.fontWeight, variationSettings = variationSettings.settings))
}
