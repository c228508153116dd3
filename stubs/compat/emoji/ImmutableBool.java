// Stands for Compose ui-text's ImmutableBool (private): a State that never changes.
package compat.emoji;

import I.Y0_2;

public final class ImmutableBool implements Y0_2 {
    private final boolean value;

    public ImmutableBool(boolean value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }
}
