// Stands for androidx.lifecycle.ViewModelProvider.Factory.
package k1;

import androidx.lifecycle.ViewModelProvider;

public interface d_2 extends ViewModelProvider.Factory {
}
