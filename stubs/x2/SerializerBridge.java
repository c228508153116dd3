// Hands a real kotlinx.serialization serializer to Java code that takes x2.a_2.
package x2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public class SerializerBridge implements a_2 {
    public final KSerializer real;
    private final z2.g_2 descriptor;

    public SerializerBridge(KSerializer real) {
        this.real = real;
        this.descriptor = new z2.DescriptorBridge(real.getDescriptor());
    }

    @Override
    public final void a(j0.c_2 encoder, Object value) {
        real.serialize(encoder, value);
    }

    @Override
    public final Object c(A2.b_2 decoder) {
        return real.deserialize(decoder);
    }

    @Override
    public final z2.g_2 d() {
        return descriptor;
    }

    // The real serializer gets the format's own encoder and decoder, so format checks still see them.
    @Override
    public final void serialize(Encoder encoder, Object value) {
        real.serialize(encoder, value);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        return real.deserialize(decoder);
    }
}
