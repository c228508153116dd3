// Stands for a merged facade: h is kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable.
package r1;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class n_2 {
    private n_2() {
    }

    public static x2.a_2 h(x2.a_2 serializer) {
        return new x2.SerializerBridge(BuiltinSerializersKt.getNullable(serializer));
    }
}
