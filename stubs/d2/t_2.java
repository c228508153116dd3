// Stands for kotlin.jvm.internal.Reflection: a is getOrCreateKotlinClass.
package d2;

import kotlin.reflect.KClass;

public final class t_2 {
    private t_2() {
    }

    public static KClass a(Class javaClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
    }
}
