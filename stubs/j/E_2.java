// Stands for androidx.collection.ScatterMapKt: a is EmptyGroup, the metadata of a map with no slots.
package j;

public final class E_2 {
    public static final Object a = androidx.collection.ScatterMapKt.EmptyGroup;

    private E_2() {
    }
}
