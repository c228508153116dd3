// Stands for kotlin.collections.CollectionsKt: o0 is last.
package Q1;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class l_2 {
    private l_2() {
    }

    public static Object o0(List list) {
        return CollectionsKt.last(list);
    }
}
