/*
 * Zero-argument suppliers chosen by id. Id 1 returns the constant string DEFAULT_TEST_TAG, and
 * every other id returns a fresh random UUID on each call.
 */
package ui.compose;

import java.util.UUID;

public final class UniqueIdProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final UniqueIdProvider uuidAlternate = new UniqueIdProvider(0, 2);
    public static final UniqueIdProvider testTagDefault = new UniqueIdProvider(0, 1);
    public static final UniqueIdProvider uuidDefault = new UniqueIdProvider(0, 0);

    public final int id;

    public UniqueIdProvider(int arity, int id) {
        super(arity);
        this.id = id;
    }

    @Override
    public final Object invoke() {
        switch (id) {
            case 0:
                UUID randomUUID = UUID.randomUUID();
                return randomUUID;
            case 1:
                return "DEFAULT_TEST_TAG";
            default:
                UUID uuid = UUID.randomUUID();
                return uuid;
        }
    }
}
