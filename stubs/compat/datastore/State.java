// Stands for androidx.datastore.core.State (DataStore is not served here): version is the state's version.
package compat.datastore;

public abstract class State {
    public final int version;

    protected State(int version) {
        this.version = version;
    }
}
