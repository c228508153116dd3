// Stands for kotlinx.serialization's encoder (Encoder and CompositeEncoder) under shrunk names; EncoderBridge wraps a real one.
package j0;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;

public interface c_2 extends Encoder, CompositeEncoder {
    // AbstractEncoder.encodeElement: the first half of an element write, M or F writing the value.
    boolean z(SerialDescriptor descriptor, int index);

    default c_2 q(SerialDescriptor descriptor) {
        return EncoderBridge.of(beginStructure(descriptor));
    }

    default void M(String value) {
        encodeString(value);
    }

    // shouldEncodeElementDefault with the index dropped: Json answers from its configuration alone.
    default boolean c0(SerialDescriptor descriptor) {
        return shouldEncodeElementDefault(descriptor, 0);
    }

    default void I(SerialDescriptor descriptor, int index, x2.a_2 serializer, Object value) {
        encodeNullableSerializableElement(descriptor, index, serializer, value);
    }

    default void G(SerialDescriptor descriptor, int index, long value) {
        encodeLongElement(descriptor, index, value);
    }

    default void J(SerialDescriptor descriptor, int index, x2.a_2 serializer, Object value) {
        encodeSerializableElement(descriptor, index, serializer, value);
    }

    default void O(SerialDescriptor descriptor) {
        endStructure(descriptor);
    }

    default c_2 C(SerialDescriptor descriptor) {
        return EncoderBridge.of(encodeInline(descriptor));
    }

    default void F(long value) {
        encodeLong(value);
    }
}
