package B2;

public final class z0_2 implements x2.a_2 {
    public static final z0_2 a;
    public static final G_2 b;

    @Override
    public final void a(final j0.c_2 encoder, final Object value) {
        final compat.kotlin.ULongBox uLong = (compat.kotlin.ULongBox)value;
        encoder.C(z0_2.b)
                .F(uLong.data);
    }

    @Override
    public final Object c(final A2.b_2 decoder) {
        final long data
            = decoder
                    .s(z0_2.b)
                        .b();
        return new compat.kotlin.ULongBox(data);
    }

    @Override public final z2.g_2 d() {
        return z0_2.b;
    }

    static {
        a = new z0_2();
        b = c0_2.a("kotlin.ULong", P_2.a);
    }
}
