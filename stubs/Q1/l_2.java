// Stands for kotlin.collections.CollectionsKt: o0 is last(list).
package Q1;

import java.util.List;

public final class l_2 {
    private l_2() {
    }

    public static <T> T o0(List<? extends T> list) {
        return kotlin.collections.CollectionsKt.last(list);
    }
}
