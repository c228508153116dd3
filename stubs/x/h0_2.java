// Stands for Compose foundation's TextDragObserver (internal): only the type is used.
package x;

public interface h0_2 extends androidx.compose.foundation.text.TextDragObserver {
}
