// Stands for kotlinx.serialization.encoding.Decoder: g is beginStructure, s decodeInline, b decodeLong; DecoderBridge wraps a real one.
package A2;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;

public interface b_2 extends Decoder {
    default a_2 g(SerialDescriptor descriptor) {
        return DecoderBridge.of(beginStructure(descriptor));
    }

    default b_2 s(SerialDescriptor descriptor) {
        return DecoderBridge.of(decodeInline(descriptor));
    }

    default long b() {
        return decodeLong();
    }
}
