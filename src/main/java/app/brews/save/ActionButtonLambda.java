package app.brews.save;

import B2.y_2;

import app.brews.query.BrewViewModel;
import app.brews.query.BrewFormState;

import I.d0_2;
import I.l_2;
import I.p_2;

import kotlin.Unit;

import androidx.lifecycle.T_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.text.StringsKt;

import edit.EditViewModel;
import edit.EditUiState;

import create.CreateViewModel;
import create.CreateUiState;

/**
 * Builds one of three action buttons. Kind 0 reads a CreateViewModel, 1 a BrewViewModel and any
 * other value an EditViewModel, so viewModel and state must match the chosen kind or the casts
 * throw.
 */
public final class ActionButtonLambda implements Function2 {

    public final int kind;
    public final T_2 viewModel;
    public final Function0 onDone;
    public final d0_2 state;

    public ActionButtonLambda(int kind, d0_2 state, T_2 viewModel, Function0 onDone) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.onDone = onDone;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                p_2 composer = (p_2) obj;
                // When the low two bits of the second argument equal 2 and composer.x() returns
                // true, only composer.L() runs and no button call is made.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    // Each branch passes its own constant here, and the p(false) below closes it
                    // on every path through this block; keep the pair balanced.
                    composer.Q(-734695118);
                    CreateViewModel formStateHolder = (CreateViewModel) this.viewModel;
                    boolean holderChanged = composer.h(formStateHolder);
                    Function0 function0 = this.onDone;
                    // Bitwise or keeps both h and f called even when the first already returns
                    // true.
                    boolean invalid = holderChanged | composer.f(function0);
                    Object remembered = composer.G();
                    // The stored task is reused unless either check reports true or nothing is
                    // stored yet (l_2.a), so the click handler stays one instance across calls
                    // with the same holder and callback.
                    if (invalid || remembered == l_2.a) {
                        // The middle argument differs per holder: 3 here, 4 for queries, 6 for
                        // drafts.
                        remembered = new y_2(formStateHolder, 3, function0);
                        composer.a0(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.p(false);
                    boolean enabled = !StringsKt.isBlank(((CreateUiState) this.state.getValue()).text);
                    j0.c_2.i("ADD", onClick, this.onDone, enabled, null, composer, 6);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                p_2 composer = (p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    composer.Q(-739244748);
                    BrewViewModel queryStateHolder = (BrewViewModel) this.viewModel;
                    boolean holderChanged = composer.h(queryStateHolder);
                    Function0 function0 = this.onDone;
                    boolean invalid = holderChanged | composer.f(function0);
                    Object remembered = composer.G();
                    if (invalid || remembered == l_2.a) {
                        remembered = new y_2(queryStateHolder, 4, function0);
                        composer.a0(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.p(false);
                    // Unlike the other two branches, enabling depends on isComplete() rather than on
                    // the text alone.
                    boolean enabled = ((BrewFormState) this.state.getValue()).isComplete();
                    j0.c_2.i("SAVE", onClick, this.onDone, enabled, null, composer, 6);
                }
                return Unit.INSTANCE;
            }
            default: {
                p_2 composer = (p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    composer.Q(1017092884);
                    EditViewModel draftStateHolder = (EditViewModel) this.viewModel;
                    boolean holderChanged = composer.h(draftStateHolder);
                    Function0 function0 = this.onDone;
                    boolean invalid = holderChanged | composer.f(function0);
                    Object remembered = composer.G();
                    if (invalid || remembered == l_2.a) {
                        remembered = new y_2(draftStateHolder, 6, function0);
                        composer.a0(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.p(false);
                    boolean enabled = !StringsKt.isBlank(((EditUiState) this.state.getValue()).text);
                    j0.c_2.i("SAVE", onClick, this.onDone, enabled, null, composer, 6);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
