package app.brews.save;

import app.renroza.codec.ConditionalTask;

import app.brews.query.BrewViewModel;
import app.brews.query.BrewFormState;

import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.lifecycle.ViewModel;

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
    public final ViewModel viewModel;
    public final Function0 onDone;
    public final State<Object> state;

    public ActionButtonLambda(int kind, State<Object> state, ViewModel viewModel, Function0 onDone) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.onDone = onDone;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                // When the low two bits of the second argument equal 2 and composer.getSkipping()
                // returns true, only composer.skipToGroupEnd() runs and no button call is made.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Each branch passes its own constant here, and the endReplaceGroup() below closes it
                    // on every path through this block; keep the pair balanced.
                    composer.startReplaceGroup(-734695118);
                    CreateViewModel createViewModel = (CreateViewModel) this.viewModel;
                    boolean viewModelChanged = composer.changedInstance(createViewModel);
                    Function0 onDone = this.onDone;
                    // Bitwise or keeps both changedInstance and changed called even when the first
                    // already returns true.
                    boolean invalid = viewModelChanged | composer.changed(onDone);
                    Object remembered = composer.rememberedValue();
                    // The stored task is reused unless either check reports true or nothing is
                    // stored yet (Composer.Empty), so the click handler stays one instance across calls
                    // with the same viewModel and callback.
                    if (invalid || remembered == Composer.Companion.getEmpty()) {
                        // The middle argument differs per viewModel: 3 here, 4 for brews, 6 for
                        // edits.
                        remembered = new ConditionalTask(createViewModel, 3, onDone);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.endReplaceGroup();
                    boolean enabled = !StringsKt.isBlank(((CreateUiState) this.state.getValue()).text);
                    brew.ui.CoffeeFormsKt.FormActions("ADD", onClick, this.onDone, enabled, null, composer, 6);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceGroup(-739244748);
                    BrewViewModel brewViewModel = (BrewViewModel) this.viewModel;
                    boolean viewModelChanged = composer.changedInstance(brewViewModel);
                    Function0 onDone = this.onDone;
                    boolean invalid = viewModelChanged | composer.changed(onDone);
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == Composer.Companion.getEmpty()) {
                        remembered = new ConditionalTask(brewViewModel, 4, onDone);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.endReplaceGroup();
                    // Unlike the other two branches, enabling depends on isComplete() rather than on
                    // the text alone.
                    boolean enabled = ((BrewFormState) this.state.getValue()).isComplete();
                    brew.ui.CoffeeFormsKt.FormActions("SAVE", onClick, this.onDone, enabled, null, composer, 6);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceGroup(1017092884);
                    EditViewModel editViewModel = (EditViewModel) this.viewModel;
                    boolean viewModelChanged = composer.changedInstance(editViewModel);
                    Function0 onDone = this.onDone;
                    boolean invalid = viewModelChanged | composer.changed(onDone);
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == Composer.Companion.getEmpty()) {
                        remembered = new ConditionalTask(editViewModel, 6, onDone);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.endReplaceGroup();
                    boolean enabled = !StringsKt.isBlank(((EditUiState) this.state.getValue()).text);
                    brew.ui.CoffeeFormsKt.FormActions("SAVE", onClick, this.onDone, enabled, null, composer, 6);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
