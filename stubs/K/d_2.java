// Stands for androidx.compose.runtime.collection.MutableVector: i is contains, b is add.
package K;

import androidx.compose.runtime.collection.MutableVector;

public final class d_2 {
    public final MutableVector<Object> vector = new MutableVector<>(new Object[16], 0);

    public boolean i(Object element) {
        return vector.contains(element);
    }

    public void b(Object element) {
        vector.add(element);
    }
}
