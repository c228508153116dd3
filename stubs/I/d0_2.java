// Stands for androidx.compose.runtime.State: getValue() is the state's value.
package I;

import androidx.compose.runtime.State;

public interface d0_2 extends State<Object> {
}
