// Stands for androidx.collection.MutableScatterMap (final): holds the real map; a, b and c are its metadata, keys and
// values arrays, taken again after d, the one call here that can replace them.
package j;

import androidx.collection.MutableScatterMap;

public final class y_2 {
    public final MutableScatterMap<Object, Object> map = new MutableScatterMap<>();
    public long[] a;
    public Object[] b;
    public Object[] c;

    public y_2() {
        arrays();
    }

    // findInsertIndex: the index of key, or the inverse of the free slot it may be written to
    public int d(Object key) {
        final int index = map.findInsertIndex(key);
        arrays();
        return index;
    }

    public Object e(Object key) {
        return map.get(key);
    }

    public void g(Object key) {
        map.remove(key);
    }

    public void h(int index) {
        map.removeValueAt(index);
    }

    private void arrays() {
        a = map.metadata;
        b = map.keys;
        c = map.values;
    }
}
