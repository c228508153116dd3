// Stands for kotlin.collections.CollectionsKt: Z is getLastIndex.
package Q1;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class m_2 {
    private m_2() {
    }

    public static int Z(List list) {
        return CollectionsKt.getLastIndex(list);
    }
}
