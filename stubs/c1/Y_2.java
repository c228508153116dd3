// Stands for androidx.datastore.core.UnInitialized: b is the one instance, version -1.
package c1;

public final class Y_2 extends W_2 {
    public static final Y_2 b = new Y_2();

    private Y_2() {
        super(-1);
    }
}
