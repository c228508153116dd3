/*
 * Re-enters one of seven composable calls with the two objects it captured. invoke takes the
 * Composer from its first argument, picks the callee by kind, and passes first and second, cast to
 * that callee's parameter types, together with flags derived from the stored changed value. Kinds
 * 0 to 5 each name one callee and every other kind runs actionContent. A kind paired with objects
 * of the wrong types therefore only fails at call time, with a ClassCastException.
 */
package app.brews.save;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;

import mode.AutoModeState;

import header.HeaderStyle;

import edit.EditViewModel;

import create.CreateViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import brew.ui.BrewComposables;
import brew.ui.CoffeeFormsKt;

import content.ContentHelpers;

public final class ContentLambda implements Function2 {

    public final int kind;
    public final Object first;
    public final Object second;
    /**
     * Changed bits captured when the lambda is built. Each invoke ORs in 1 before passing the
     * value through updateChangedFlags, so the number handed to updateChangedFlags always has bit
     * 0 set.
     */
    public final int changed;

    public ContentLambda(int changed, int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    /**
     * Shortcut for kind 4. The label goes into second and the click handler into first, the
     * reverse of the parameter order, which matches the casts in case 4.
     */
    public ContentLambda(String label, Function0 onClick, int changed) {
        this.kind = 4;
        this.second = label;
        this.first = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        Integer integer = (Integer) obj2;
        switch (kind) {
            case 0: {
                // getClass here, like intValue in cases 2 and 4, only makes a null second argument
                // throw NullPointerException. The Integer's value is not used otherwise.
                integer.getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                CoffeeFormsKt.NewCoffeeForm((Function0) this.first, (CreateViewModel) this.second, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                integer.getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                BrewComposables.headerContent((String) this.first, (HeaderStyle) this.second, composer, flags);
                return Unit.INSTANCE;
            }
            case 2: {
                integer.intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ContentHelpers.actionPairContent((Function0) this.first, (Function0) this.second, composer, flags);
                return Unit.INSTANCE;
            }
            case 3: {
                integer.getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                BrewComposables.autoModeContent((String) this.first, (AutoModeState) this.second, composer, flags);
                return Unit.INSTANCE;
            }
            case 4: {
                integer.intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ContentHelpers.labeledActionContent((String) this.second, (Function0) this.first, composer, flags);
                return Unit.INSTANCE;
            }
            case 5: {
                integer.getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                CoffeeFormsKt.EditCoffeeForm((Function0) this.first, (EditViewModel) this.second, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                integer.getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ContentHelpers.actionContent((Function0) this.first, (ImageVector) this.second, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
