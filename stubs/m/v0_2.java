// Stands for androidx.compose.animation.core.VectorizedFiniteAnimationSpec: a isInfinite, b getDurationNanos,
// c getValueFromNanos, e getVelocityFromNanos, g getEndVelocity, on vectors held in m.p_2.
package m;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.VectorizedFiniteAnimationSpec;

public interface v0_2 extends VectorizedFiniteAnimationSpec<AnimationVector> {
    boolean a();

    long b(p_2 initialValue, p_2 targetValue, p_2 initialVelocity);

    p_2 c(long playTimeNanos, p_2 initialValue, p_2 targetValue, p_2 initialVelocity);

    p_2 e(long playTimeNanos, p_2 initialValue, p_2 targetValue, p_2 initialVelocity);

    p_2 g(p_2 initialValue, p_2 targetValue, p_2 initialVelocity);

    @Override
    default boolean isInfinite() {
        return a();
    }

    @Override
    default long getDurationNanos(AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        return b(new p_2(initialValue), new p_2(targetValue), new p_2(initialVelocity));
    }

    @Override
    default AnimationVector getValueFromNanos(long playTimeNanos, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        return c(playTimeNanos, new p_2(initialValue), new p_2(targetValue), new p_2(initialVelocity)).a;
    }

    @Override
    default AnimationVector getVelocityFromNanos(long playTimeNanos, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        return e(playTimeNanos, new p_2(initialValue), new p_2(targetValue), new p_2(initialVelocity)).a;
    }

    @Override
    default AnimationVector getEndVelocity(AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        return g(new p_2(initialValue), new p_2(targetValue), new p_2(initialVelocity)).a;
    }
}
