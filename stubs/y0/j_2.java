// Stands for androidx.compose.ui.semantics.SemanticsPropertyReceiver (a holder of the real one): c(key, value) is set.
package y0;

import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class j_2 {
    public final SemanticsPropertyReceiver receiver;

    public j_2(SemanticsPropertyReceiver receiver) {
        this.receiver = receiver;
    }

    @SuppressWarnings("unchecked")
    public void c(q_2 key, Object value) {
        receiver.set((SemanticsPropertyKey<Object>) key.key, value);
    }
}
