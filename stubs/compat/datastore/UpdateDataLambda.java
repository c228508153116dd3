// Stands for the suspend lambda that PreferenceDataStore.updateData hands its delegate: it runs the transform.
package compat.datastore;

import kotlin.coroutines.Continuation;

public final class UpdateDataLambda implements c2.e_2 {
    private final c2.e_2 transform;

    public UpdateDataLambda(c2.e_2 transform, Continuation<?> completion) {
        this.transform = transform;
    }

    @Override
    public Object j(Object value, Object continuation) {
        return transform.j(value, continuation);
    }
}
