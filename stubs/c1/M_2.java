// Stands for androidx.datastore.core.Final: the closed store, at the highest version.
package c1;

public final class M_2 extends W_2 {
    public final Throwable b;

    public M_2(Throwable finalException) {
        super(Integer.MAX_VALUE);
        this.b = finalException;
    }
}
