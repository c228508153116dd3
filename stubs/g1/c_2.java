// Stands for the suspend lambda that PreferenceDataStore.updateData hands its delegate: it runs the transform.
package g1;

import kotlin.coroutines.Continuation;

public final class c_2 implements c2.e_2 {
    private final c2.e_2 transform;

    public c_2(c2.e_2 transform, Continuation<?> completion) {
        this.transform = transform;
    }

    @Override
    public Object j(Object value, Object continuation) {
        return transform.j(value, continuation);
    }
}
