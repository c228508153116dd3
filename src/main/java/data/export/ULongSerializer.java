/*
 * Serializes ULongBox values as an inline class wrapping a long, under the serial name
 * kotlin.ULong. serialize writes the box's long through encodeInline, and deserialize reads one
 * back into a new box.
 */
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
        final compat.kotlin.ULongBox uLong = (compat.kotlin.ULongBox)value;
        // Going through encodeInline with this descriptor lets the format see the kotlin.ULong
        // wrapper before the long is written.
        encoder.encodeInline(ULongSerializer.descriptor)
                .encodeLong(uLong.data);
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final long data
            = decoder
                    .decodeInline(ULongSerializer.descriptor)
                        .decodeLong();
        return new compat.kotlin.ULongBox(data);
    }

    @Override public final SerialDescriptor getDescriptor() {
        return ULongSerializer.descriptor;
    }

    static {
        // Both fields are set here, when the class is loaded, before any call can reach them.
        INSTANCE = new ULongSerializer();
        descriptor = InlineClassDescriptorKt.InlinePrimitiveDescriptor("kotlin.ULong", LongSerializer.INSTANCE);
    }
}
