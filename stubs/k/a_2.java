// Stands for androidx.collection.internal.ContainerHelpersKt: b is binarySearch(array, size, value).
package k;

import androidx.collection.internal.ContainerHelpersKt;

public final class a_2 {
    private a_2() {
    }

    public static int b(long[] array, int size, long value) {
        return ContainerHelpersKt.binarySearch(array, size, value);
    }
}
