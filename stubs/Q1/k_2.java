// Stands for kotlin.collections.ArraysKt: Q is asList.
package Q1;

import java.util.List;

public final class k_2 {
    public static <T> List<T> Q(T[] array) {
        return kotlin.collections.ArraysKt.asList(array);
    }

    private k_2() {
    }
}
