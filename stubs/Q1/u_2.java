// Stands for kotlin.collections.EmptyList: d is the instance.
package Q1;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class u_2 {
    public static final List d = CollectionsKt.emptyList();

    private u_2() {
    }
}
