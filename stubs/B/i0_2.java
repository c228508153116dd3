// Stands for androidx.compose.foundation.text.selection.TextPreparedSelectionState: a is cachedX.
package B;

public final class i0_2 {
    public Float a;
}
