package data.export;

import B2.D;
import B2.P_2;
import B2.e0_2;
import B2.p0_2;

import D2.m_2;

import kotlin.jvm.internal.BooleanCompanionObject;
import kotlin.jvm.internal.DoubleCompanionObject;
import kotlin.jvm.internal.IntCompanionObject;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import r1.n_2;

/**
 * The ExportBrew serializer.
 */
public final class ExportBrewSerializers implements D {
    public static final ExportBrewSerializers INSTANCE = new ExportBrewSerializers();
    private static final x2.a_2 doubleSerializer = new x2.SerializerBridge(BuiltinSerializersKt.serializer(DoubleCompanionObject.INSTANCE));
    private static final x2.a_2 intSerializer = new x2.SerializerBridge(BuiltinSerializersKt.serializer(IntCompanionObject.INSTANCE));
    private static final x2.a_2 booleanSerializer = new x2.SerializerBridge(BuiltinSerializersKt.serializer(BooleanCompanionObject.INSTANCE));
    private static final z2.g_2 descriptor;

    static {
        // Element indices follow ExportBrew's constructor order, which its seen bits also follow:
        // groundsWeightG 0 through createdAt 12.
        e0_2 serialDescriptor = new e0_2("io.github.sampleuser.renroza.data.transfer.ExportBrew", INSTANCE, 13);
        serialDescriptor.m("groundsWeightG", false);
        serialDescriptor.m("liquidWeightG", false);
        serialDescriptor.m("liquidVolumeMl", true);
        serialDescriptor.m("grindSize", true);
        serialDescriptor.m("brewTimeSec", true);
        serialDescriptor.m("waterTemp", true);
        serialDescriptor.m("usedDispenser", true);
        serialDescriptor.m("usedLeveler", true);
        serialDescriptor.m("rating", true);
        serialDescriptor.m("isFavorite", true);
        serialDescriptor.m("favoritedAt", true);
        serialDescriptor.m("notes", true);
        serialDescriptor.m("createdAt", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final z2.g_2 d() {
        return descriptor;
    }

    @Override
    public final void a(j0.c_2 encoder, Object obj) {
        ExportBrew self = (ExportBrew) obj;
        z2.g_2 descriptor2 = descriptor;
        j0.c_2 output = encoder.q(descriptor2);
        output.encodeDoubleElement(descriptor2, 0, self.groundsWeightG);
        output.encodeDoubleElement(descriptor2, 1, self.liquidWeightG);
        // optional fields are written only when set or when defaults are encoded
        if (output.c0(descriptor2) || self.liquidVolumeMl != null) {
            output.I(descriptor2, 2, doubleSerializer, self.liquidVolumeMl);
        }
        if (output.c0(descriptor2) || self.grindSize != null) {
            output.I(descriptor2, 3, doubleSerializer, self.grindSize);
        }
        if (output.c0(descriptor2) || self.brewTimeSec != null) {
            output.I(descriptor2, 4, intSerializer, self.brewTimeSec);
        }
        if (output.c0(descriptor2) || self.waterTemp != null) {
            output.I(descriptor2, 5, doubleSerializer, self.waterTemp);
        }
        if (output.c0(descriptor2) || self.usedDispenser) {
            output.encodeBooleanElement(descriptor2, 6, self.usedDispenser);
        }
        if (output.c0(descriptor2) || self.usedLeveler) {
            output.encodeBooleanElement(descriptor2, 7, self.usedLeveler);
        }
        if (output.c0(descriptor2) || self.rating != null) {
            output.I(descriptor2, 8, intSerializer, self.rating);
        }
        if (output.c0(descriptor2) || self.isFavorite) {
            output.encodeBooleanElement(descriptor2, 9, self.isFavorite);
        }
        if (output.c0(descriptor2) || self.favoritedAt != null) {
            output.I(descriptor2, 10, P_2.a, self.favoritedAt);
        }
        if (output.c0(descriptor2) || self.notes != null) {
            output.I(descriptor2, 11, p0_2.a, self.notes);
        }
        output.G(descriptor2, 12, self.createdAt);
        output.O(descriptor2);
    }

    @Override
    public final x2.a_2[] b() {
        // Must stay in element index order, since the entries are matched to elements by position.
        return new x2.a_2[]{doubleSerializer, doubleSerializer, n_2.h(doubleSerializer), n_2.h(doubleSerializer), n_2.h(intSerializer), n_2.h(doubleSerializer), booleanSerializer, booleanSerializer, n_2.h(intSerializer), booleanSerializer, n_2.h(P_2.a), n_2.h(p0_2.a), P_2.a};
    }

    @Override
    public final Object c(A2.b_2 decoder) {
        z2.g_2 at = descriptor;
        A2.a_2 composite = decoder.g(at);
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
        boolean decoding = true;
        while (decoding) {
            int index = composite.o(at);
            switch (index) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    groundsWeightG = composite.decodeDoubleElement(at, 0);
                    break;
                case 1:
                    liquidWeightG = composite.decodeDoubleElement(at, 1);
                    break;
                case 2:
                    liquidVolumeMl = (Double) composite.B(at, 2, doubleSerializer, liquidVolumeMl);
                    break;
                case 3:
                    grindSize = (Double) composite.B(at, 3, doubleSerializer, grindSize);
                    break;
                case 4:
                    brewTimeSec = (Integer) composite.B(at, 4, intSerializer, brewTimeSec);
                    break;
                case 5:
                    waterTemp = (Double) composite.B(at, 5, doubleSerializer, waterTemp);
                    break;
                case 6:
                    usedDispenser = composite.decodeBooleanElement(at, 6);
                    break;
                case 7:
                    usedLeveler = composite.decodeBooleanElement(at, 7);
                    break;
                case 8:
                    rating = (Integer) composite.B(at, 8, intSerializer, rating);
                    break;
                case 9:
                    isFavorite = composite.decodeBooleanElement(at, 9);
                    break;
                case 10:
                    favoritedAt = (Long) composite.B(at, 10, P_2.a, favoritedAt);
                    break;
                case 11:
                    notes = (String) composite.B(at, 11, p0_2.a, notes);
                    break;
                case 12:
                    createdAt = composite.z(at, 12);
                    break;
                default:
                    // Any index outside 0 to 12 throws.
                    throw new m_2(index);
            }
            if (index >= 0) {
                seen |= 1 << index;
            }
        }
        composite.v(at);
        return new ExportBrew(seen, groundsWeightG, liquidWeightG, liquidVolumeMl, grindSize, brewTimeSec, waterTemp, usedDispenser, usedLeveler, rating, isFavorite, favoritedAt, notes, createdAt);
    }
}
