// Stands for androidx.compose.animation.core.VectorizedFloatAnimationSpec: holds the real spec built from the Animations.
package C1;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.Animations;
import androidx.compose.animation.core.VectorizedFloatAnimationSpec;
import m.p_2;

public final class e_2 {
    public final VectorizedFloatAnimationSpec<AnimationVector> spec;

    public e_2(Object animations) {
        this.spec = new VectorizedFloatAnimationSpec<>((Animations) animations);
    }

    public long b(p_2 initialValue, p_2 targetValue, p_2 initialVelocity) {
        return spec.getDurationNanos(initialValue.a, targetValue.a, initialVelocity.a);
    }

    public p_2 c(long playTimeNanos, p_2 initialValue, p_2 targetValue, p_2 initialVelocity) {
        return new p_2(spec.getValueFromNanos(playTimeNanos, initialValue.a, targetValue.a, initialVelocity.a));
    }

    public p_2 e(long playTimeNanos, p_2 initialValue, p_2 targetValue, p_2 initialVelocity) {
        return new p_2(spec.getVelocityFromNanos(playTimeNanos, initialValue.a, targetValue.a, initialVelocity.a));
    }

    public p_2 g(p_2 initialValue, p_2 targetValue, p_2 initialVelocity) {
        return new p_2(spec.getEndVelocity(initialValue.a, targetValue.a, initialVelocity.a));
    }
}
