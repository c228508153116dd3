// Stands for androidx.collection.LongSparseArray with its DELETED marker (private there), which the callers mark removed
// values with: garbage, keys (sorted), values, size and put are the real ones.
package compat.collection;

import androidx.collection.internal.ContainerHelpersKt;

public final class LongSparseArray {
    // LongSparseArrayKt's DELETED
    public static final Object DELETED = new Object();

    /**
     * There is no remove here, so nothing in this stub sets garbage or writes DELETED, whereas
     * androidx.collection's remove does both.
     */
    public boolean garbage;
    public long[] keys;
    public Object[] values;
    public int size;

    public LongSparseArray(int initialCapacity) {
        final int capacity = ContainerHelpersKt.idealLongArraySize(initialCapacity);
        this.keys = new long[capacity];
        this.values = new Object[capacity];
    }

    public void put(long key, Object value) {
        int index = ContainerHelpersKt.binarySearch(keys, size, key);
        if (index >= 0) {
            values[index] = value;
            return;
        }
        index = ~index;
        if (index < size && values[index] == DELETED) {
            keys[index] = key;
            values[index] = value;
            return;
        }
        if (garbage && size >= keys.length) {
            gc();
            // the slots moved
            index = ~ContainerHelpersKt.binarySearch(keys, size, key);
        }
        if (size >= keys.length) {
            final int capacity = ContainerHelpersKt.idealLongArraySize(size + 1);
            keys = java.util.Arrays.copyOf(keys, capacity);
            values = java.util.Arrays.copyOf(values, capacity);
        }
        System.arraycopy(keys, index, keys, index + 1, size - index);
        System.arraycopy(values, index, values, index + 1, size - index);
        keys[index] = key;
        values[index] = value;
        size++;
    }

    // Drops the removed slots, keeping the order.
    private void gc() {
        int kept = 0;
        for (int i = 0; i < size; i++) {
            final Object value = values[i];
            if (value != DELETED) {
                if (i != kept) {
                    keys[kept] = keys[i];
                    values[kept] = value;
                    values[i] = null;
                }
                kept++;
            }
        }
        garbage = false;
        size = kept;
    }
}
