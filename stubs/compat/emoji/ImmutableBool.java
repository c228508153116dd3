// Stands for Compose ui-text's ImmutableBool (private): a State that never changes.
package compat.emoji;

import androidx.compose.runtime.State;

public final class ImmutableBool implements State<Object> {
    private final boolean value;

    public ImmutableBool(boolean value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }
}
