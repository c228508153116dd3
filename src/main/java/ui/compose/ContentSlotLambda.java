package ui.compose;

import I.d0_2;

/**
 * Composable slot lambdas. id 1 wraps an id 0 lambda for the same content inside
 * DialogContentLayout.
 */
public final class ContentSlotLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final int id;
    public final d0_2 currentContent;

    public ContentSlotLambda(d0_2 content, int i) {
        super(2);
        this.id = i;
        this.currentContent = content;
    }

    @Override
    public final Object invoke(Object v0, Object v1) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Each branch reads content.getValue() at call time, so the newest content is used.
        d0_2 content = this.currentContent;
        switch (id) {
            case 0: {
                I.p_2 composer = (I.p_2) v0;
                // The content is skipped only when the low two flag bits equal 2 and the composer
                // allows skipping. For example, 6 & 3 = 2 skips, but 7 does not.
                if ((((Number) v1).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    ((kotlin.jvm.functions.Function2) content.getValue()).invoke(composer, 0);
                }
                return unit;
            }
            case 1: {
                I.p_2 composer2 = (I.p_2) v0;
                if ((((Number) v1).intValue() & 3) == 2 && composer2.x()) {
                    composer2.L();
                } else {
                    DialogContentLayout.layout(
                            y0.k_2.a(U.l_2.a, SimpleActionLambda.zeroInstance),
                            Q.f_2.b(-533674951, new ContentSlotLambda(content, 0), composer2),
                            composer2,
                            48);
                }
                return unit;
            }
            default: {
                I.p_2 composer3 = (I.p_2) v0;
                if ((((Number) v1).intValue() & 3) == 2 && composer3.x()) {
                    composer3.L();
                } else {
                    I.A_2 sharedValue = PopupSupport.sharedValue;
                    ((kotlin.jvm.functions.Function2) content.getValue()).invoke(composer3, 0);
                }
                return unit;
            }
        }
    }
}
