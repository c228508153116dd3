// Stands for kotlinx.serialization.internal helpers: a is InlinePrimitiveDescriptor, j throwMissingFieldException.
package B2;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.InlineClassDescriptorKt;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class c0_2 {
    private c0_2() {
    }

    public static G_2 a(String serialName, P_2 primitiveSerializer) {
        return new G_2(InlineClassDescriptorKt.InlinePrimitiveDescriptor(serialName, primitiveSerializer.real));
    }

    public static void j(int seen, int goldenMask, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }
}
