// Stands for androidx.compose.runtime.Composition (a holder of the real one): e() is dispose().
package s0;

import androidx.compose.runtime.Composition;

public final class f1_2 {
    public final Composition composition;

    public f1_2(Composition composition) {
        this.composition = composition;
    }

    public void e() {
        composition.dispose();
    }
}
