// Stands for the merged descriptor-builder lambdas of kotlinx.serialization; kind 0, the one the code builds, gives an object descriptor its class annotations.
package B2;

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;

public final class Z_2 implements kotlin.jvm.functions.Function1 {
    public final a0_2 e;

    public Z_2(int kind, a0_2 objectSerializer) {
        this.e = objectSerializer;
    }

    @Override
    public final Object invoke(Object builder) {
        ((ClassSerialDescriptorBuilder) builder).setAnnotations(e.a);
        return kotlin.Unit.INSTANCE;
    }
}
