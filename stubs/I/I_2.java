// Stands for androidx.compose.runtime.DisposableEffectResult: a() is dispose().
package I;

import androidx.compose.runtime.DisposableEffectResult;

public interface I_2 extends DisposableEffectResult {
    void a();

    @Override
    default void dispose() {
        a();
    }
}
