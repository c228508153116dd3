// Stands for androidx.lifecycle.ViewModelProvider.Factory.
package androidx.lifecycle;

public interface V_2 extends ViewModelProvider.Factory {
}
