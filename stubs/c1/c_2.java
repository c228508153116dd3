// Stands for androidx.datastore.core.Data: a value read at a version.
package c1;

public final class c_2 extends W_2 {
    public final Object b;

    public c_2(Object value, int version) {
        super(version);
        this.b = value;
    }
}
