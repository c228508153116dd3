// Stands for SplineBasedFloatDecayAnimationSpec_androidKt: a is the platform's fling friction.
package l;

import androidx.compose.animation.SplineBasedFloatDecayAnimationSpec_androidKt;

public final class L_2 {
    public static final float a = SplineBasedFloatDecayAnimationSpec_androidKt.getPlatformFlingScrollFriction();

    private L_2() {
    }
}
