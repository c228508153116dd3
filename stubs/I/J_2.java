// Stands for androidx.compose.runtime.DisposableEffectScope (a holder of the real one, which is final).
package I;

import androidx.compose.runtime.DisposableEffectScope;

public final class J_2 {
    public final DisposableEffectScope scope;

    public J_2(DisposableEffectScope scope) {
        this.scope = scope;
    }
}
