// Stands for androidx.lifecycle.ViewModelStore.
package androidx.lifecycle;

public class Y_2 extends ViewModelStore {
}
