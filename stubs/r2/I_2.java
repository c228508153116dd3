// Stands for kotlinx.coroutines.flow.SharingStarted.Companion: a is WhileSubscribed(stopTimeoutMillis).
package r2;

import kotlinx.coroutines.flow.SharingStarted;

public final class I_2 {
    private I_2() {
    }

    // mask 2: the replay expiration keeps its default, never.
    public static SharingStarted a(long stopTimeoutMillis, int mask) {
        return SharingStarted.Companion.WhileSubscribed(stopTimeoutMillis, Long.MAX_VALUE);
    }
}
