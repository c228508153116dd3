// Stands for kotlin.collections.CollectionsKt: J is listOf(element).
package Q0;

import java.util.List;

public final class a_2 {
    private a_2() {
    }

    public static List J(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }
}
