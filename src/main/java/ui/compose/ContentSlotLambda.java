/*
 * Composable content slots chosen by id, each reading the latest content from a State when
 * invoked. Id 1 wraps the content in a dialog layout whose semantics mark it as a dialog, and its
 * inner slot is a new id-0 instance over the same State. Id 0 and every other id just call the
 * content with changed flags 0.
 */
package ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsModifierKt;

public final class ContentSlotLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final int id;
    /**
     * Read with getValue on every invocation, so content swapped into the State is used on the
     * next composition.
     */
    public final State<Object> currentContent;

    public ContentSlotLambda(State<Object> content, int id) {
        super(2);
        this.id = id;
        this.currentContent = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        State<Object> content = this.currentContent;
        switch (id) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // Skips only when the low two bits of the changed flags equal 2 and the composer
                // allows skipping. For example, changed 6 gives 6 & 3 = 2 and can skip, while
                // changed 1 gives 1 and always runs the content.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ((kotlin.jvm.functions.Function2) content.getValue()).invoke(composer, 0);
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    DialogContentLayout.layout(
                            SemanticsModifierKt.semantics(Modifier.Companion, false, SimpleActionLambda.dialogSemantics),
                            ComposableLambdaKt.rememberComposableLambda(-533674951, true, new ContentSlotLambda(content, 0), composer, 54),
                            composer,
                            48);
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ProvidableCompositionLocal<Object> localPopupTestTag = PopupSupport.localPopupTestTag;
                    ((kotlin.jvm.functions.Function2) content.getValue()).invoke(composer, 0);
                }
                return unit;
            }
        }
    }
}
