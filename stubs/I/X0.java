// Stands for the Animations that animation-core's createSpringAnimations builds for a threshold: one FloatSpringSpec
// per dimension, each with that dimension's threshold.
package I;

import m.p_2;
import m.q_2;
import m.y_2;
import m.z_2;

public final class X0 implements q_2 {
    private final z_2[] anims;

    public X0(float dampingRatio, float stiffness, p_2 visibilityThreshold) {
        final int size = visibilityThreshold.a.getSize$animation_core_release();
        this.anims = new z_2[size];
        for (int i = 0; i < size; i++) {
            anims[i] = new z_2(dampingRatio, stiffness, visibilityThreshold.a.get$animation_core_release(i));
        }
    }

    @Override
    public y_2 get(int index) {
        return anims[index];
    }
}
