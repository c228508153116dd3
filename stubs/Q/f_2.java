// Stands for androidx.compose.runtime.internal.ComposableLambdaKt: b is rememberComposableLambda(key, tracked = true, block).
package Q;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class f_2 {
    private f_2() {
    }

    public static Object b(int key, Object block, I.p_2 composer) {
        Function2 javaBlock = (Function2) block;
        // Compose calls the block with its own Composer; the Java block takes an I.p_2
        Function2<Composer, Integer, Object> bridged = (c, changed) ->
                javaBlock.invoke(c instanceof I.p_2 ? c : new I.ComposerBridge(c), changed);
        return ComposableLambdaKt.rememberComposableLambda(key, true, bridged, composer, 54);
    }
}
