// Stands for kotlinx.serialization.internal.LongSerializer: a is the instance.
package B2;

import kotlin.jvm.internal.LongCompanionObject;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class P_2 extends x2.SerializerBridge {
    public static final P_2 a = new P_2();

    private P_2() {
        super(BuiltinSerializersKt.serializer(LongCompanionObject.INSTANCE));
    }
}
