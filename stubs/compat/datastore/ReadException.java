// Stands for androidx.datastore.core.ReadException: a failed read at a version.
package compat.datastore;

public final class ReadException extends State {
    public final Throwable readException;

    public ReadException(Throwable readException, int version) {
        super(version);
        this.readException = readException;
    }
}
