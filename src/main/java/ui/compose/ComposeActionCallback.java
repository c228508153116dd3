package ui.compose;

import r2.F_2;

import x.W_2;

public final class ComposeActionCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final Object forward;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int id;

    /**
     * Arguments are stored as first, second, third and then forward, so forward is the fourth
     * argument.
     */
    public ComposeActionCallback(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        super(0);
        this.id = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.forward = obj4;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                ((PopupDialog) this.first).updateParameters((kotlin.jvm.functions.Function0) this.second, (ActionState) this.third, (M0.k_2) this.forward);
                return kotlin.Unit.INSTANCE;
            default:
                // The request is sent only when b() returns false.
                if (!((W_2) this.first).b()) {
                    Z.i_2 request = Z.i_2.i;
                    ((Z.p_2) this.second).a(request);
                }
                int type = ((G0.m_2) this.third).d;
                // types 7 and 8 do not signal the channel
                if (!G0.o_2.a(type, 7) && !G0.o_2.a(type, 8)) {
                    z.f_2 holder = (z.f_2) this.forward;
                    r2.E_2 channel = holder.d;
                    // The channel is created on first use and kept on the holder, so later calls
                    // reuse it.
                    if (channel == null) {
                        channel = F_2.b(1, 0, 3, 2);
                        holder.d = channel;
                    }
                    channel.b(kotlin.Unit.INSTANCE);
                }
                // This branch always returns TRUE, whichever path was taken.
                return Boolean.TRUE;
        }
    }
}
