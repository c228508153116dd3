/*
 * Converts ExportBrew to and from any kotlinx.serialization format. A static descriptor lists
 * thirteen named elements, serialize writes them in index order, and deserialize reads elements in
 * whatever order the decoder reports them. The two weights and createdAt are marked required and
 * all others optional. On output, an optional element that holds its default (null or false) is
 * skipped unless the encoder asks for defaults. deserialize records which indices it read in a bit
 * mask and passes that mask, with all thirteen values, to ExportBrew's constructor.
 */
package data.export;

import compat.serialization.PlainGeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.UnknownFieldException;

import kotlin.jvm.internal.BooleanCompanionObject;
import kotlin.jvm.internal.DoubleCompanionObject;
import kotlin.jvm.internal.IntCompanionObject;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * The ExportBrew serializer.
 */
public final class ExportBrewSerializers implements PlainGeneratedSerializer {
    /**
     * The single shared instance. It is passed into the descriptor in the static block below,
     * which runs after this field is set because static initializers run in textual order.
     */
    public static final ExportBrewSerializers INSTANCE = new ExportBrewSerializers();
    /**
     * Built-in serializers shared by every element of that type, nullable or not.
     */
    private static final KSerializer doubleSerializer = BuiltinSerializersKt.serializer(DoubleCompanionObject.INSTANCE);
    private static final KSerializer intSerializer = BuiltinSerializersKt.serializer(IntCompanionObject.INSTANCE);
    private static final KSerializer booleanSerializer = BuiltinSerializersKt.serializer(BooleanCompanionObject.INSTANCE);
    private static final SerialDescriptor descriptor;

    static {
        // Element indices follow ExportBrew's constructor order, which its seen bits also follow:
        // groundsWeightG 0 through createdAt 12.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("io.github.sampleuser.renroza.data.transfer.ExportBrew", INSTANCE, 13);
        // false marks groundsWeightG as required in the descriptor. deserialize does not enforce
        // it itself; it only records the index in seen.
        serialDescriptor.addElement("groundsWeightG", false);
        serialDescriptor.addElement("liquidWeightG", false);
        // true marks liquidVolumeMl and every element after it, up to notes, as optional.
        serialDescriptor.addElement("liquidVolumeMl", true);
        serialDescriptor.addElement("grindSize", true);
        serialDescriptor.addElement("brewTimeSec", true);
        serialDescriptor.addElement("waterTemp", true);
        serialDescriptor.addElement("usedDispenser", true);
        serialDescriptor.addElement("usedLeveler", true);
        serialDescriptor.addElement("rating", true);
        serialDescriptor.addElement("isFavorite", true);
        serialDescriptor.addElement("favoritedAt", true);
        serialDescriptor.addElement("notes", true);
        // createdAt is the last element and is required.
        serialDescriptor.addElement("createdAt", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ExportBrew self = (ExportBrew) obj;
        SerialDescriptor serialDescriptor = descriptor;
        // beginStructure and endStructure must bracket every element write.
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        // Required doubles are always written, whatever their value, even 0.0.
        output.encodeDoubleElement(serialDescriptor, 0, self.groundsWeightG);
        output.encodeDoubleElement(serialDescriptor, 1, self.liquidWeightG);
        // optional fields are written only when set or when defaults are encoded
        if (output.shouldEncodeElementDefault(serialDescriptor, 2) || self.liquidVolumeMl != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 2, doubleSerializer, self.liquidVolumeMl);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 3) || self.grindSize != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 3, doubleSerializer, self.grindSize);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 4) || self.brewTimeSec != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 4, intSerializer, self.brewTimeSec);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 5) || self.waterTemp != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 5, doubleSerializer, self.waterTemp);
        }
        // Booleans default to false. A true flag is always written; a false one is written only
        // when the encoder encodes defaults.
        if (output.shouldEncodeElementDefault(serialDescriptor, 6) || self.usedDispenser) {
            output.encodeBooleanElement(serialDescriptor, 6, self.usedDispenser);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 7) || self.usedLeveler) {
            output.encodeBooleanElement(serialDescriptor, 7, self.usedLeveler);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 8) || self.rating != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 8, intSerializer, self.rating);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 9) || self.isFavorite) {
            output.encodeBooleanElement(serialDescriptor, 9, self.isFavorite);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 10) || self.favoritedAt != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 10, LongSerializer.INSTANCE, self.favoritedAt);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 11) || self.notes != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 11, StringSerializer.INSTANCE, self.notes);
        }
        // createdAt is always written last, whichever optional elements were skipped.
        output.encodeLongElement(serialDescriptor, 12, self.createdAt);
        output.endStructure(serialDescriptor);
    }

    /**
     * Nullable wrappers mark elements 2 to 5, 8, 10 and 11, the fields that may be null; the flags
     * and the required values use plain serializers.
     */
    @Override
    public final KSerializer[] childSerializers() {
        // Must stay in element index order, since the entries are matched to elements by position.
        return new KSerializer[]{doubleSerializer, doubleSerializer, BuiltinSerializersKt.getNullable(doubleSerializer), BuiltinSerializersKt.getNullable(doubleSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(doubleSerializer), booleanSerializer, booleanSerializer, BuiltinSerializersKt.getNullable(intSerializer), booleanSerializer, BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), LongSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        // Required values start at 0 and optional ones at their defaults, so an element missing
        // from the input reaches the constructor with this value.
        double groundsWeightG = 0;
        double liquidWeightG = 0;
        Double liquidVolumeMl = null;
        Double grindSize = null;
        Integer brewTimeSec = null;
        Double waterTemp = null;
        boolean usedDispenser = false;
        boolean usedLeveler = false;
        Integer rating = null;
        boolean isFavorite = false;
        Long favoritedAt = null;
        String notes = null;
        long createdAt = 0;
        // Each decoded index sets bit 1 << index, so the constructor receives which fields
        // actually appeared.
        int seen = 0;
        // Loops until DECODE_DONE. A format may report elements in any order, and an index read
        // twice overwrites the earlier value.
        boolean decoding = true;
        while (decoding) {
            int index = composite.decodeElementIndex(serialDescriptor);
            switch (index) {
                // DECODE_DONE is negative, so the check below sets no seen bit for it.
                case CompositeDecoder.DECODE_DONE:
                    decoding = false;
                    break;
                case 0:
                    groundsWeightG = composite.decodeDoubleElement(serialDescriptor, 0);
                    break;
                case 1:
                    liquidWeightG = composite.decodeDoubleElement(serialDescriptor, 1);
                    break;
                case 2:
                    // The current value is passed as the previous value, which the decoder may use
                    // if this element appears again.
                    liquidVolumeMl = (Double) composite.decodeNullableSerializableElement(serialDescriptor, 2, doubleSerializer, liquidVolumeMl);
                    break;
                case 3:
                    grindSize = (Double) composite.decodeNullableSerializableElement(serialDescriptor, 3, doubleSerializer, grindSize);
                    break;
                case 4:
                    brewTimeSec = (Integer) composite.decodeNullableSerializableElement(serialDescriptor, 4, intSerializer, brewTimeSec);
                    break;
                case 5:
                    waterTemp = (Double) composite.decodeNullableSerializableElement(serialDescriptor, 5, doubleSerializer, waterTemp);
                    break;
                case 6:
                    usedDispenser = composite.decodeBooleanElement(serialDescriptor, 6);
                    break;
                case 7:
                    usedLeveler = composite.decodeBooleanElement(serialDescriptor, 7);
                    break;
                case 8:
                    rating = (Integer) composite.decodeNullableSerializableElement(serialDescriptor, 8, intSerializer, rating);
                    break;
                case 9:
                    isFavorite = composite.decodeBooleanElement(serialDescriptor, 9);
                    break;
                case 10:
                    favoritedAt = composite.decodeNullableSerializableElement(serialDescriptor, 10, LongSerializer.INSTANCE, favoritedAt);
                    break;
                case 11:
                    notes = composite.decodeNullableSerializableElement(serialDescriptor, 11, StringSerializer.INSTANCE, notes);
                    break;
                case 12:
                    createdAt = composite.decodeLongElement(serialDescriptor, 12);
                    break;
                default:
                    // Any index outside 0 to 12 throws.
                    throw new UnknownFieldException(index);
            }
            // For example, reading indices 0, 1 and 12 gives seen = 1 | 2 | 4096 = 4099.
            if (index >= 0) {
                seen |= 1 << index;
            }
        }
        // Reached only after DECODE_DONE; an unknown index throws before this line.
        composite.endStructure(serialDescriptor);
        // The mask goes first, then the thirteen values in descriptor order.
        return new ExportBrew(seen, groundsWeightG, liquidWeightG, liquidVolumeMl, grindSize, brewTimeSec, waterTemp, usedDispenser, usedLeveler, rating, isFavorite, favoritedAt, notes, createdAt);
    }
}
