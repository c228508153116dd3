// Stands for kotlinx.serialization.internal.StringSerializer: a is the instance.
package B2;

import kotlin.jvm.internal.StringCompanionObject;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class p0_2 extends x2.SerializerBridge {
    public static final p0_2 a = new p0_2();

    private p0_2() {
        super(BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE));
    }
}
