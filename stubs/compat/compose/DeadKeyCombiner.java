// Stands for androidx.compose.foundation.text.DeadKeyCombiner: deadKeyCode (private there) is the accent of a pending dead key.
package compat.compose;

public final class DeadKeyCombiner {
    public Integer deadKeyCode;
}
