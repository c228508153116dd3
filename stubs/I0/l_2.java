// Stands for Compose ui-text's ImmutableBool: a State that never changes.
package I0;

import androidx.compose.runtime.State;

public final class l_2 implements State<Object> {
    private final boolean value;

    public l_2(boolean value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }
}
