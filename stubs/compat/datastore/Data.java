// Stands for androidx.datastore.core.Data: a value read at a version.
package compat.datastore;

public final class Data extends State {
    public final Object value;

    /**
     * Unlike datastore's Data, this keeps no hash code of the value, so nothing here can check
     * whether the value changed after it was read.
     */
    public Data(Object value, int version) {
        super(version);
        this.value = value;
    }
}
