// Stands for androidx.compose.animation.core.AnimationVector (sealed): holds the real vector.
package m;

import androidx.compose.animation.core.AnimationVector;

public final class p_2 {
    public final AnimationVector a;

    public p_2(AnimationVector vector) {
        this.a = vector;
    }
}
