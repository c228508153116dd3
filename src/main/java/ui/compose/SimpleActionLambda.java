package ui.compose;

import p0.N_2;

/**
 * Shared actions chosen by id. Every static instance has arity 1.
 */
public final class SimpleActionLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final SimpleActionLambda zeroInstance = new SimpleActionLambda(1, 0);
    public static final SimpleActionLambda oneInstance = new SimpleActionLambda(1, 1);
    public static final SimpleActionLambda twoInstance = new SimpleActionLambda(1, 2);
    public static final SimpleActionLambda threeInstance = new SimpleActionLambda(1, 3);
    public static final SimpleActionLambda fourInstance = new SimpleActionLambda(1, 4);
    public static final SimpleActionLambda fiveInstance = new SimpleActionLambda(1, 5);

    public final int id;

    public SimpleActionLambda(int arity, int i) {
        super(arity);
        this.id = i;
    }

    @Override
    public final Object invoke(Object p) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (id) {
            case 0: {
                y0.j_2 rectMeasurable = (y0.j_2) p;
                kotlin.reflect.KProperty[] entries = y0.s_2.a;
                // Cases 0 and 3 differ only in the key passed: r here, q there.
                rectMeasurable.c(y0.q_2.r, unit);
                return unit;
            }
            case 1:
                ((Number) p).longValue();
                return unit;
            case 2: {
                N_2 viewInstanceFactory = (N_2) p;
                return unit;
            }
            case 3: {
                y0.j_2 rectMeasurable = (y0.j_2) p;
                kotlin.reflect.KProperty[] entries = y0.s_2.a;
                rectMeasurable.c(y0.q_2.q, unit);
                return unit;
            }
            case 4: {
                // fourInstance serves as the placement block for an empty layout in
                // SizeMeasurePolicy.
                N_2 viewInstanceFactory = (N_2) p;
                return unit;
            }
            default: {
                PopupHost popupHost = (PopupHost) p;
                // Position updates are skipped while the host is detached from a window.
                if (popupHost.isAttachedToWindow()) {
                    popupHost.updatePosition();
                }
                return unit;
            }
        }
    }
}
