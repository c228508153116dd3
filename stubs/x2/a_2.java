// Stands for kotlinx.serialization.KSerializer: a is serialize, c deserialize, d getDescriptor.
package x2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public interface a_2 extends KSerializer<Object> {
    void a(j0.c_2 encoder, Object value);

    Object c(A2.b_2 decoder);

    z2.g_2 d();

    @Override
    default void serialize(Encoder encoder, Object value) {
        a(j0.EncoderBridge.of(encoder), value);
    }

    @Override
    default Object deserialize(Decoder decoder) {
        return c(A2.DecoderBridge.of(decoder));
    }

    @Override
    default SerialDescriptor getDescriptor() {
        return d();
    }
}
