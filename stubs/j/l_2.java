// Stands for androidx.collection.LongSparseArray, whose fields the callers reach under other names: d garbage,
// e sorted keys, f values (m_2.a marks a removed one), g size; b is put.
package j;

import androidx.collection.internal.ContainerHelpersKt;

public final class l_2 {
    public boolean d;
    public long[] e;
    public Object[] f;
    public int g;

    public l_2(int initialCapacity) {
        final int capacity = ContainerHelpersKt.idealLongArraySize(initialCapacity);
        this.e = new long[capacity];
        this.f = new Object[capacity];
    }

    public void b(long key, Object value) {
        int index = ContainerHelpersKt.binarySearch(e, g, key);
        if (index >= 0) {
            f[index] = value;
            return;
        }
        index = ~index;
        if (index < g && f[index] == m_2.a) {
            e[index] = key;
            f[index] = value;
            return;
        }
        if (d && g >= e.length) {
            gc();
            // the slots moved
            index = ~ContainerHelpersKt.binarySearch(e, g, key);
        }
        if (g >= e.length) {
            final int capacity = ContainerHelpersKt.idealLongArraySize(g + 1);
            e = java.util.Arrays.copyOf(e, capacity);
            f = java.util.Arrays.copyOf(f, capacity);
        }
        System.arraycopy(e, index, e, index + 1, g - index);
        System.arraycopy(f, index, f, index + 1, g - index);
        e[index] = key;
        f[index] = value;
        g++;
    }

    // Drops the removed slots, keeping the order.
    private void gc() {
        int kept = 0;
        for (int i = 0; i < g; i++) {
            final Object value = f[i];
            if (value != m_2.a) {
                if (i != kept) {
                    e[kept] = e[i];
                    f[kept] = value;
                    f[i] = null;
                }
                kept++;
            }
        }
        d = false;
        g = kept;
    }
}
