// Stands for material3's LocalRippleConfiguration, read as F.Z_2: b follows the real local.
package F

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf

@OptIn(ExperimentalMaterial3Api::class)
object b0_2 {
    @JvmField
    val b: ProvidableCompositionLocal<Z_2?> =
        compositionLocalWithComputedDefaultOf { LocalRippleConfiguration.currentValue?.let { Z_2(it.color.value.toLong()) } }
}
