// Stands for androidx.datastore.core.UnInitialized: INSTANCE is the one instance, version -1.
package compat.datastore;

public final class UnInitialized extends State {
    public static final UnInitialized INSTANCE = new UnInitialized();

    private UnInitialized() {
        super(-1);
    }
}
