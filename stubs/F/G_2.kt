// Stands for material3's LocalContentColor, read as a boxed colour (b0.r_2): a follows the real local.
package F

import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf

object G_2 {
    @JvmField
    val a: ProvidableCompositionLocal<b0.r_2> =
        compositionLocalWithComputedDefaultOf { b0.r_2(LocalContentColor.currentValue.value.toLong()) }
}
