// Stands for Compose ui-text's ImmutableBool: a State that never changes.
package I0;

import I.Y0_2;

public final class l_2 implements Y0_2 {
    private final boolean value;

    public l_2(boolean value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }
}
