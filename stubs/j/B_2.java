// Stands for androidx.collection.MutableScatterSet (final): holds the real set; a add, j remove, g isEmpty.
package j;

import androidx.collection.MutableScatterSet;

public final class B_2 {
    public final MutableScatterSet<Object> set = new MutableScatterSet<>();

    public boolean a(Object element) {
        return set.add(element);
    }

    public boolean j(Object element) {
        return set.remove(element);
    }

    public boolean g() {
        return set.isEmpty();
    }
}
