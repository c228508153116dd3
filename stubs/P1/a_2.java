// Stands for merged kotlin stdlib facade functions: e is Result.throwOnFailure, d is LazyKt.lazy.
package P1;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class a_2 {
    private a_2() {
    }

    public static void e(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static o_2 d(c2.a_2 initializer) {
        final Lazy<Object> lazy = LazyKt.lazy(initializer);
        return new o_2() {
            @Override
            public Object getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }
        };
    }
}
