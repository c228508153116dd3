/*
 * An immutable pair of flags. PopupDialog reads dismissOnClickOutside twice: once for
 * setCanceledOnTouchOutside and once in its outside-touch check.
 */
package ui.compose;

/**
 * The properties of a dialog: whether a back press and a touch outside the dialog ask for its
 * dismissal.
 */
public final class ActionState {
    public final boolean dismissOnBackPress;
    public final boolean dismissOnClickOutside;

    public ActionState(boolean dismissOnBackPress, boolean dismissOnClickOutside) {
        this.dismissOnBackPress = dismissOnBackPress;
        this.dismissOnClickOutside = dismissOnClickOutside;
    }
}
