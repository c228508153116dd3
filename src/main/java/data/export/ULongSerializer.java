package data.export;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.InlineClassDescriptorKt;
import kotlinx.serialization.internal.LongSerializer;

public final class ULongSerializer implements KSerializer {
    public static final ULongSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    @Override
    public final void serialize(final Encoder encoder, final Object value) {
        final P1.v_2 uLong = (P1.v_2)value;
        encoder.encodeInline(ULongSerializer.descriptor)
                .encodeLong(uLong.d);
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final long data
            = decoder
                    .decodeInline(ULongSerializer.descriptor)
                        .decodeLong();
        return new P1.v_2(data);
    }

    @Override public final SerialDescriptor getDescriptor() {
        return ULongSerializer.descriptor;
    }

    static {
        INSTANCE = new ULongSerializer();
        descriptor = InlineClassDescriptorKt.InlinePrimitiveDescriptor("kotlin.ULong", LongSerializer.INSTANCE);
    }
}
