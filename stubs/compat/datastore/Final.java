// Stands for androidx.datastore.core.Final: the closed store, at the highest version.
package compat.datastore;

public final class Final extends State {
    public final Throwable finalException;

    public Final(Throwable finalException) {
        super(Integer.MAX_VALUE);
        this.finalException = finalException;
    }
}
