// Stands for androidx.compose.runtime.internal.ComposableLambda (type only).
package Q;

public interface a_2 extends androidx.compose.runtime.internal.ComposableLambda {
}
