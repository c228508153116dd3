// Stands for androidx.compose.runtime.ProvidableCompositionLocal (a holder of the real one, which Java cannot extend).
package I;

import androidx.compose.runtime.ProvidableCompositionLocal;

public final class A_2 {
    public final ProvidableCompositionLocal<Object> local;

    public A_2(ProvidableCompositionLocal<Object> local) {
        this.local = local;
    }
}
