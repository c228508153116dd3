// Stands for androidx.compose.foundation.text.HandleState, constant for constant.
package x;

public enum L_2 {
    None,
    Selection,
    Cursor
}
