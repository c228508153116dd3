// Stands for kotlinx.serialization.internal.ObjectSerializer (final there, its annotations private): a holds the object's class annotations.
package B2;

import java.lang.annotation.Annotation;
import java.util.List;

public final class a0_2 {
    public final List<Annotation> a;

    public a0_2(List<Annotation> annotations) {
        this.a = annotations;
    }
}
