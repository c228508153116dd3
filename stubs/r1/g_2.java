// Stands for kotlinx.serialization.descriptors.SerialDescriptorsKt: e is buildSerialDescriptor.
package r1;

import kotlin.jvm.functions.Function1;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.SerialKind;

public final class g_2 {
    private g_2() {
    }

    public static SerialDescriptor e(String serialName, Object kind, z2.g_2[] typeParameters, Function1 builder) {
        return SerialDescriptorsKt.buildSerialDescriptor(serialName, (SerialKind) kind, typeParameters, builder);
    }
}
