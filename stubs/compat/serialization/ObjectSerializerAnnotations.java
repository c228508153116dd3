// Stands for kotlinx.serialization.internal.ObjectSerializer (final there, its annotations private): annotations holds the object's class annotations.
package compat.serialization;

import java.lang.annotation.Annotation;
import java.util.List;

public final class ObjectSerializerAnnotations {
    public final List<Annotation> annotations;

    public ObjectSerializerAnnotations(List<Annotation> annotations) {
        this.annotations = annotations;
    }
}
