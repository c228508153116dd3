/*
 * Converts ExportCoffee values to and from kotlinx serialization formats using four elements in
 * fixed index order: name, roastLevel, createdAt and brews. The descriptor is built once in the
 * static block and shared by both directions. serialize writes the elements in index order and
 * skips the two optional ones when they hold their defaults, unless the encoder asks for defaults;
 * deserialize accepts elements in any order, records each index it reads in a bit mask and hands
 * the mask and values to ExportCoffee. The brews element uses the serializer stored at
 * ExportCoffee.childSerializers[3].
 */
package data.export;

import compat.serialization.PlainGeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.AbstractEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.UnknownFieldException;

import kotlin.collections.EmptyList;

import java.util.List;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class ExportCoffeeSerializer implements PlainGeneratedSerializer {
    /**
     * Declared before the static block so INSTANCE is already set when the descriptor is given it,
     * since static initializers run in textual order.
     */
    public static final ExportCoffeeSerializer INSTANCE = new ExportCoffeeSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("io.github.sampleuser.renroza.data.transfer.ExportCoffee", INSTANCE, 4);
        // The flag marks the element optional: name and createdAt are required, roastLevel and
        // brews are optional.
        serialDescriptor.addElement("name", false);
        serialDescriptor.addElement("roastLevel", true);
        serialDescriptor.addElement("createdAt", false);
        serialDescriptor.addElement("brews", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ExportCoffee self = (ExportCoffee) obj;
        SerialDescriptor serialDescriptor = descriptor;
        AbstractEncoder output = (AbstractEncoder) encoder.beginStructure(serialDescriptor);
        String name = self.name;
        output.encodeElement(serialDescriptor, 0);
        output.encodeString(name);
        // optional fields are written only when set or when defaults are encoded
        boolean encodeRoastLevel = output.shouldEncodeElementDefault(serialDescriptor, 1);
        String roastLevel = self.roastLevel;
        // For example a null roastLevel with defaults not encoded writes nothing for index 1.
        if (encodeRoastLevel || roastLevel != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, roastLevel);
        }
        output.encodeLongElement(serialDescriptor, 2, self.createdAt);
        boolean encodeBrews = output.shouldEncodeElementDefault(serialDescriptor, 3);
        List brews = self.brews;
        // The comparison uses list equality, so any empty list counts as the default and is left
        // out unless defaults are encoded.
        if (encodeBrews || !kotlin.jvm.internal.Intrinsics.areEqual(brews, EmptyList.INSTANCE)) {
            output.encodeSerializableElement(serialDescriptor, 3, ExportCoffee.childSerializers[3], brews);
        }
        output.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] serializers = ExportCoffee.childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Array positions match descriptor indices; roastLevel is wrapped as nullable so null can
        // be written.
        return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), LongSerializer.INSTANCE, serializers[3]};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder composite;
        boolean decoding;
        SerialDescriptor serialDescriptor = descriptor;
        composite = decoder.beginStructure(serialDescriptor);
        KSerializer[] serializers = ExportCoffee.childSerializers;
        String name = null;
        String roastLevel = null;
        long createdAt = 0;
        List brews = null;
        decoding = true;
        int seen = 0;
        while (decoding) {
            // Mask bits follow indices as 1, 2, 4 and 8; input holding only name and createdAt
            // ends with seen equal to 5.
            int index = composite.decodeElementIndex(serialDescriptor);
            if (index == CompositeDecoder.DECODE_DONE) {
                decoding = false;
            } else if (index == 0) {
                name = composite.decodeStringElement(serialDescriptor, 0);
                seen |= 1;
            } else if (index == 1) {
                // The value read so far is passed as the previous value for the decoder to use.
                roastLevel = composite.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, roastLevel);
                seen |= 2;
            } else if (index == 2) {
                createdAt = composite.decodeLongElement(serialDescriptor, 2);
                seen |= 4;
            } else if (index == 3) {
                brews = (List) composite.decodeSerializableElement(serialDescriptor, 3, serializers[3], brews);
                seen |= 8;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(serialDescriptor);
        return new ExportCoffee(seen, name, roastLevel, createdAt, brews);
    }
}
