// Stands for androidx.lifecycle.viewmodel.CreationExtras.
package k1;

import androidx.lifecycle.viewmodel.CreationExtras;

public abstract class c_2 extends CreationExtras {
}
