// Stands for androidx.compose.animation.core.FloatAnimationSpec.
package m;

import androidx.compose.animation.core.FloatAnimationSpec;

public interface y_2 extends FloatAnimationSpec {
}
