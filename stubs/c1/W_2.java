// Stands for androidx.datastore.core.State (DataStore is not served here): a is the version.
package c1;

public abstract class W_2 {
    public final int a;

    protected W_2(int version) {
        this.a = version;
    }
}
