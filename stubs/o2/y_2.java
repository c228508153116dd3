// Stands for kotlinx.coroutines builders: d is coroutineScope, q is launch.
package o2;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScopeKt;

public final class y_2 {
    private y_2() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object d(c2.e_2 block, Continuation continuation) {
        return CoroutineScopeKt.coroutineScope((kotlin.jvm.functions.Function2) block, continuation);
    }

    // launch(scope, context, start, block); mask bits 1 and 2 take the default context and start.
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static kotlinx.coroutines.Job q(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context,
                                           int start, c2.e_2 block, int mask) {
        kotlin.coroutines.CoroutineContext launchContext =
                (mask & 1) != 0 ? kotlin.coroutines.EmptyCoroutineContext.INSTANCE : context;
        kotlinx.coroutines.CoroutineStart launchStart =
                (mask & 2) != 0 ? kotlinx.coroutines.CoroutineStart.DEFAULT : kotlinx.coroutines.CoroutineStart.values()[start];
        return kotlinx.coroutines.BuildersKt.launch(scope, launchContext, launchStart, (kotlin.jvm.functions.Function2) block);
    }
}
