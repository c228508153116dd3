// Stands for androidx.compose.foundation.text.DeadKeyCombiner: a is the accent of a pending dead key.
package x;

public final class J_2 {
    public Integer a;
}
