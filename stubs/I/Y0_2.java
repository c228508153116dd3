// Stands for androidx.compose.runtime.State.
package I;

import androidx.compose.runtime.State;

public interface Y0_2 extends State<Object> {
}
