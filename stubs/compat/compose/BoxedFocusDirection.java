// Stands for androidx.compose.ui.focus.FocusDirection (boxed): value is its value.
package compat.compose;

public final class BoxedFocusDirection {
    public final int value;

    public BoxedFocusDirection(int value) {
        this.value = value;
    }
}
