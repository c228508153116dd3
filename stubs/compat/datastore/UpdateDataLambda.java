// Stands for the suspend lambda that PreferenceDataStore.updateData hands its delegate: it runs the transform.
package compat.datastore;

import kotlin.coroutines.Continuation;

public final class UpdateDataLambda implements kotlin.jvm.functions.Function2 {
    private final kotlin.jvm.functions.Function2 transform;

    public UpdateDataLambda(kotlin.jvm.functions.Function2 transform, Continuation<?> completion) {
        this.transform = transform;
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        return transform.invoke(value, continuation);
    }
}
