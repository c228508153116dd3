// Stands for the merged descriptor-builder lambdas of kotlinx.serialization; kind 0, the one the code builds, gives an object descriptor its class annotations.
package compat.serialization;

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;

public final class DescriptorBuilderLambda implements kotlin.jvm.functions.Function1 {
    public final ObjectSerializerAnnotations objectSerializer;

    public DescriptorBuilderLambda(int kind, ObjectSerializerAnnotations objectSerializer) {
        this.objectSerializer = objectSerializer;
    }

    @Override
    public final Object invoke(Object builder) {
        ((ClassSerialDescriptorBuilder) builder).setAnnotations(objectSerializer.annotations);
        return kotlin.Unit.INSTANCE;
    }
}
