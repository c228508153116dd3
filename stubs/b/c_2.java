// Stands for androidx.activity.Cancellable: cancel() is its own.
package b;

import androidx.activity.Cancellable;

public interface c_2 extends Cancellable {
}
