// Stands for kotlinx.serialization.internal.GeneratedSerializer: b is childSerializers.
package B2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

public interface D extends x2.a_2, GeneratedSerializer<Object> {
    x2.a_2[] b();

    @Override
    default KSerializer<?>[] childSerializers() {
        return b();
    }

    @Override
    default KSerializer<?>[] typeParametersSerializers() {
        return new KSerializer[0];
    }
}
