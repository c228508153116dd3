package data.export;

import B2.D;
import B2.P_2;
import B2.e0_2;
import B2.p0_2;

import D2.m_2;

import kotlin.collections.EmptyList;

import java.util.List;

import r1.n_2;

public final class ExportCoffeeSerializer implements D {
    public static final ExportCoffeeSerializer INSTANCE = new ExportCoffeeSerializer();
    private static final z2.g_2 descriptor;

    static {
        // Element indices follow the order of registration: name 0, roastLevel 1, createdAt 2,
        // brews 3. The encoder, the decoder and the serializer array all rely on these numbers.
        e0_2 serialDescriptor = new e0_2("io.github.sampleuser.renroza.data.transfer.ExportCoffee", INSTANCE, 4);
        serialDescriptor.m("name", false);
        serialDescriptor.m("roastLevel", true);
        serialDescriptor.m("createdAt", false);
        serialDescriptor.m("brews", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final z2.g_2 d() {
        return descriptor;
    }

    @Override
    public final void a(j0.c_2 encoder, Object obj) {
        ExportCoffee self = (ExportCoffee) obj;
        z2.g_2 descriptor2 = descriptor;
        j0.c_2 output = encoder.q(descriptor2);
        String name = self.name;
        output.z(descriptor2, 0);
        output.M(name);
        // optional fields are written only when set or when defaults are encoded
        boolean encodeRoastLevel = output.c0(descriptor2);
        String roastLevel = self.roastLevel;
        if (encodeRoastLevel || roastLevel != null) {
            output.I(descriptor2, 1, p0_2.a, roastLevel);
        }
        // createdAt is always written, as are the name and the index 0 written above.
        output.G(descriptor2, 2, self.createdAt);
        boolean encodeBrews = output.c0(descriptor2);
        List brews = self.brews;
        if (encodeBrews || !kotlin.jvm.internal.Intrinsics.areEqual(brews, EmptyList.INSTANCE)) {
            output.J(descriptor2, 3, ExportCoffee.childSerializers[3], brews);
        }
        output.O(descriptor2);
    }

    @Override
    public final x2.a_2[] b() {
        x2.a_2[] serializers = ExportCoffee.childSerializers;
        p0_2 stringSerializer = p0_2.a;
        // Must stay in element index order, since the entries are matched to elements by position.
        return new x2.a_2[]{stringSerializer, n_2.h(stringSerializer), P_2.a, serializers[3]};
    }

    @Override
    public final Object c(A2.b_2 decoder) {
        A2.a_2 composite;
        boolean decoding;
        z2.g_2 at = descriptor;
        composite = decoder.g(at);
        x2.a_2[] serializers = ExportCoffee.childSerializers;
        String name = null;
        String roastLevel = null;
        // Stays 0, and name, roastLevel and brews stay null, when the input lacks them.
        long createdAt = 0;
        List brews = null;
        decoding = true;
        // Each decoded index sets bit 1 << index, so the constructor receives which fields
        // actually appeared.
        int seen = 0;
        while (decoding) {
            int index = composite.o(at);
            // An index of -1 means no more elements for this object.
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                name = composite.k(at, 0);
                seen |= 1;
            } else if (index == 1) {
                // The value decoded so far is passed back in, so a repeated element is decoded
                // against it.
                roastLevel = (String) composite.B(at, 1, p0_2.a, roastLevel);
                seen |= 2;
            } else if (index == 2) {
                createdAt = composite.z(at, 2);
                seen |= 4;
            } else if (index == 3) {
                brews = (List) composite.n(at, 3, serializers[3], brews);
                seen |= 8;
            } else {
                // Any index outside 0 to 3 throws.
                throw new m_2(index);
            }
        }
        composite.v(at);
        return new ExportCoffee(seen, name, roastLevel, createdAt, brews);
    }
}
