// Stands for kotlinx.serialization.encoding.CompositeDecoder: o is decodeElementIndex, k decodeStringElement, B decodeNullableSerializableElement, z decodeLongElement, n decodeSerializableElement, v endStructure.
package A2;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;

public interface a_2 extends CompositeDecoder {
    default int o(SerialDescriptor descriptor) {
        return decodeElementIndex(descriptor);
    }

    default String k(SerialDescriptor descriptor, int index) {
        return decodeStringElement(descriptor, index);
    }

    default Object B(SerialDescriptor descriptor, int index, x2.a_2 deserializer, Object previous) {
        return decodeNullableSerializableElement(descriptor, index, deserializer, previous);
    }

    default long z(SerialDescriptor descriptor, int index) {
        return decodeLongElement(descriptor, index);
    }

    default Object n(SerialDescriptor descriptor, int index, x2.a_2 deserializer, Object previous) {
        return decodeSerializableElement(descriptor, index, deserializer, previous);
    }

    default void v(SerialDescriptor descriptor) {
        endStructure(descriptor);
    }
}
