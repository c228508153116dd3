package ui.theme;

import I.p_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

/**
 * A composable callback that forwards enabled to j0.c_2.b, together with the recorded changed
 * flags.
 */
public final class ContentCallback implements Function2 {
    public final boolean enabled;
    public final int changed;

    public ContentCallback(int changed, boolean enabled) {
        Q.a_2 holder = A1.b_2.a;
        this.enabled = enabled;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        p_2 composer = (p_2) obj;
        // The lowest bit is forced on before I.d_2.V is applied, so 4 becomes 5.
        int flags = I.d_2.V(this.changed | 1);
        Q.a_2 holder = A1.b_2.a;
        j0.c_2.b(this.enabled, composer, flags);
        return Unit.INSTANCE;
    }
}
