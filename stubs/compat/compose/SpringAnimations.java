// Stands for the Animations that animation-core's createSpringAnimations (private) builds for a threshold: one
// FloatSpringSpec per dimension, each with that dimension's threshold.
package compat.compose;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.Animations;
import androidx.compose.animation.core.FloatSpringSpec;

public final class SpringAnimations implements Animations {
    private final FloatSpringSpec[] springs;

    public SpringAnimations(float dampingRatio, float stiffness, AnimationVector visibilityThreshold) {
        // Unlike animation-core, which shares one FloatSpringSpec with the default threshold at
        // every index when the threshold is null, this needs a non-null threshold.
        final int size = visibilityThreshold.getSize$animation_core_release();
        this.springs = new FloatSpringSpec[size];
        for (int i = 0; i < size; i++) {
            springs[i] = new FloatSpringSpec(dampingRatio, stiffness, visibilityThreshold.get$animation_core_release(i));
        }
    }

    @Override
    public FloatSpringSpec get(int index) {
        return springs[index];
    }
}
