// Stands for kotlinx.serialization.internal.GeneratedSerializer as a Java class implements it: Kotlin's default typeParametersSerializers (no type parameters) is not inherited by Java.
package compat.serialization;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

public interface PlainGeneratedSerializer extends GeneratedSerializer<Object> {
    @Override
    default KSerializer<?>[] typeParametersSerializers() {
        return new KSerializer[0];
    }
}
