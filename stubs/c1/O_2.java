// Stands for androidx.datastore.core.ReadException: a failed read at a version.
package c1;

public final class O_2 extends W_2 {
    public final Throwable b;

    public O_2(Throwable readException, int version) {
        super(version);
        this.b = readException;
    }
}
