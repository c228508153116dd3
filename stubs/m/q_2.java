// Stands for androidx.compose.animation.core.Animations: get(index) is the spec of dimension index.
package m;

import androidx.compose.animation.core.Animations;

public interface q_2 extends Animations {
    @Override
    y_2 get(int index);
}
