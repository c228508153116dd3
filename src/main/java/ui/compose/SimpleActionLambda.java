/*
 * Single-argument actions kept as shared static instances, one per id, each returning Unit.
 * Depending on id they set dialog or popup semantics, ignore a long or a placement scope, or
 * refresh a PopupHost's position. They are passed by reference wherever such callbacks are
 * expected.
 */
package ui.compose;

import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class SimpleActionLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * Each instance is built with arity 1 to match Function1, and its second argument picks the
     * branch in invoke.
     */
    public static final SimpleActionLambda dialogSemantics = new SimpleActionLambda(1, 0);
    public static final SimpleActionLambda oneInstance = new SimpleActionLambda(1, 1);
    public static final SimpleActionLambda twoInstance = new SimpleActionLambda(1, 2);
    public static final SimpleActionLambda popupSemantics = new SimpleActionLambda(1, 3);
    public static final SimpleActionLambda placeNothing = new SimpleActionLambda(1, 4);
    public static final SimpleActionLambda updatePopupPosition = new SimpleActionLambda(1, 5);

    public final int id;

    public SimpleActionLambda(int arity, int id) {
        super(arity);
        this.id = id;
    }

    @Override
    public final Object invoke(Object p) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (id) {
            case 0: {
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) p;
                // Cases 0 and 3 differ only in the key passed: IsDialog here, IsPopup there.
                receiver.set(SemanticsProperties.INSTANCE.getIsDialog(), unit);
                return unit;
            }
            case 1:
                ((Number) p).longValue();
                return unit;
            case 2: {
                // Places nothing: the scope is cast and ignored, as in case 4.
                Placeable.PlacementScope placementScope = (Placeable.PlacementScope) p;
                return unit;
            }
            case 3: {
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) p;
                receiver.set(SemanticsProperties.INSTANCE.getIsPopup(), unit);
                return unit;
            }
            case 4: {
                // placeNothing serves as the placement block for an empty layout in
                // SizeMeasurePolicy.
                Placeable.PlacementScope placementScope = (Placeable.PlacementScope) p;
                return unit;
            }
            default: {
                PopupHost popupHost = (PopupHost) p;
                // A host that is not attached is left as it is; updatePosition runs only after
                // isAttachedToWindow returns true.
                if (popupHost.isAttachedToWindow()) {
                    popupHost.updatePosition();
                }
                return unit;
            }
        }
    }
}
