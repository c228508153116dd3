/*
 * Dispatches a one-argument call on kind to an action against the bound receiver: kinds 0 to 16
 * each have their own branch and every other value goes to a hardware-key handler for a text
 * field. Kinds 0 to 14 overwrite one field of an immutable form state held in a view model's
 * MutableStateFlow, using a compare-and-set retry loop that rebuilds the state with copy. Kind 15
 * registers a listener on a ComposeRootView and 16 moves focus among Android views. The key
 * handler either commits a typed character, combining dead-key accents, or runs a mapped editing
 * command. Kinds 0 to 15 return Unit, while 16 and the key handler return a boolean.
 */
package app.brews.save;

import compat.compose.PackedTextRange;

import compat.compose.TextFieldPreparedSelectionHolder;
import androidx.compose.foundation.text.selection.TextPreparedSelectionState;

import androidx.compose.ui.text.input.OffsetMapping;

import compat.compose.TextFieldValueHolder;

import app.brews.query.BrewViewModel;
import app.brews.query.BrewFormState;

import compat.compose.TextFieldKeyCommandBlock;

import kotlin.Unit;

import android.graphics.Rect;
import android.view.FocusFinder;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;

import androidx.compose.ui.graphics.RectHelper_androidKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import compat.kotlin.BoundFunctionReference;

import kotlinx.coroutines.flow.MutableStateFlow;

import compat.compose.ComposeRootView;

import compat.compose.UndoManagerHolder;
import compat.compose.DeadKeyCombiner;
import compat.compose.TextFieldKeyInput;
import androidx.compose.foundation.text.TextLayoutResultProxy;

import edit.EditViewModel;
import edit.EditUiState;

import create.CreateViewModel;
import create.CreateUiState;

/**
 * Function bound to the receiver it holds; kind decides which receiver type is expected and which
 * state update or key action runs.
 */
public final class FocusKeyHandler extends BoundFunctionReference implements Function1 {
    /**
     * Picks the branch of invoke. The receiver must match it, or its cast throws
     * ClassCastException: CreateViewModel for 0 and 1, BrewViewModel for 2 to 12, EditViewModel
     * for 13 and 14, ComposeRootView for 15 and 16, TextFieldKeyInput otherwise.
     */
    public final int kind;

    /**
     * Hands arity, flags, owner, receiver, name and signature to BoundFunctionReference in this
     * reordered sequence. The receiver passed here is what every branch later reads as
     * this.receiver.
     */
    public FocusKeyHandler(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, flags, owner, receiver, name, signature);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                String text = (String) obj;
                // Throws NullPointerException naming p0 when the text is null, before any state is
                // read.
                Intrinsics.checkNotNullParameter(text, "p0");
                CreateViewModel createViewModel = (CreateViewModel) this.receiver;
                // getClass makes a null receiver fail here, ahead of reading its flow.
                createViewModel.getClass();
                // CreateUiState.copy gets mask 2, which has only bit 1 set, the bit of the null
                // second slot. So, as with the BrewFormState masks below, the cleared bit marks
                // the slot carrying text. Case 1 mirrors this with text in the second slot and
                // mask 1.
                MutableStateFlow<Object> flow;
                Object value;
                // Each pass reads the current value and builds the copy from that same read,
                // repeating until compareAndSet accepts the pair. The copy must always come from
                // the value handed to compareAndSet as its first argument.
                do {
                    flow = createViewModel.state;
                } while (!flow.compareAndSet(value = flow.getValue(), CreateUiState.copy((CreateUiState) value, text, null, 2)));
                return Unit.INSTANCE;
            }
            case 1: {
                String text = (String) obj;
                Intrinsics.checkNotNullParameter(text, "p0");
                CreateViewModel createViewModel = (CreateViewModel) this.receiver;
                createViewModel.getClass();
                MutableStateFlow<Object> flow;
                Object value;
                do {
                    flow = createViewModel.state;
                } while (!flow.compareAndSet(value = flow.getValue(), CreateUiState.copy((CreateUiState) value, null, text, 1)));
                return Unit.INSTANCE;
            }
            case 2: {
                String text = (String) obj;
                Intrinsics.checkNotNullParameter(text, "p0");
                BrewViewModel brewViewModel = (BrewViewModel) this.receiver;
                brewViewModel.getClass();
                // The filter call here gets true and Integer.MAX_VALUE. Cases 4 and 11 pass false
                // instead, and case 10 passes a limit of 2.
                MutableStateFlow<Object> flow;
                Object value;
                // For BrewFormState.copy the last argument is 2047 with one bit cleared, the bit of
                // the slot that carries the new value: 2046 = 2047 - 1 clears bit 0 for the first
                // slot, 2031 = 2047 - 16 clears bit 4 for the fifth. Keep mask and slot in step
                // when moving an argument.
                do {
                    flow = brewViewModel.state;
                } while (!flow.compareAndSet(value = flow.getValue(),
                        BrewFormState.copy((BrewFormState) value, NumberFilter.filter(text, true, Integer.MAX_VALUE), null, null, null, null, null,
                        false, false, false, null, null, 2046)));
                return Unit.INSTANCE;
            }
            case 3: {
                String text = (String) obj;
                Intrinsics.checkNotNullParameter(text, "p0");
                BrewViewModel brewViewModel = (BrewViewModel) this.receiver;
                brewViewModel.getClass();
                MutableStateFlow<Object> flow;
                Object value;
                do {
                    flow = brewViewModel.state;
                } while (!flow.compareAndSet(value = flow.getValue(),
                        BrewFormState.copy((BrewFormState) value, null, null, null, null, NumberFilter.filter(text, true, Integer.MAX_VALUE), null,
                        false, false, false, null, null, 2031)));
                return Unit.INSTANCE;
            }
            case 4: {
                String text = (String) obj;
                Intrinsics.checkNotNullParameter(text, "p0");
                BrewViewModel brewViewModel = (BrewViewModel) this.receiver;
                brewViewModel.getClass();
                MutableStateFlow<Object> flow;
                Object value;
                // 2015 = 2047 - 32 clears bit 5 for the sixth slot, where the filtered text goes.
                do {
                    flow = brewViewModel.state;
                } while (!flow.compareAndSet(value = flow.getValue(),
                        BrewFormState.copy((BrewFormState) value, null, null, null, null, null, NumberFilter.filter(text, false, Integer.MAX_VALUE),
                        false, false, false, null, null, 2015)));
                return Unit.INSTANCE;
            }
            case 5: {
                // Unboxing into a primitive makes a null argument throw NullPointerException
                // before the flow is read.
                boolean checked = (Boolean) obj;
                MutableStateFlow<Object> flow = ((BrewViewModel) this.receiver).state;
                Object value;
                // Same retry as the do-while cases, written with an empty loop body. 1983 = 2047 -
                // 64 clears bit 6 for the seventh slot, the first boolean.
                while (!flow.compareAndSet(value = flow.getValue(),
                        BrewFormState.copy((BrewFormState) value, null, null, null, null, null, null, checked, false, false, null,
                        null, 1983))) {}
                return Unit.INSTANCE;
            }
            case 6: {
                boolean checked = (Boolean) obj;
                MutableStateFlow<Object> flow = ((BrewViewModel) this.receiver).state;
                Object value;
                // 1919 = 2047 - 128 clears bit 7 for the eighth slot, which receives checked while
                // the other two booleans get false.
                while (!flow.compareAndSet(value = flow.getValue(),
                        BrewFormState.copy((BrewFormState) value, null, null, null, null, null, null, false, checked, false, null,
                        null, 1919))) {}
                return Unit.INSTANCE;
            }
            case 7: {
                boolean checked = (Boolean) obj;
                MutableStateFlow<Object> flow = ((BrewViewModel) this.receiver).state;
                Object value;
                // 1791 = 2047 - 256 clears bit 8 for the ninth slot, the third boolean.
                while (!flow.compareAndSet(value = flow.getValue(),
                        BrewFormState.copy((BrewFormState) value, null, null, null, null, null, null, false, false, checked, null,
                        null, 1791))) {}
                return Unit.INSTANCE;
            }
            case 8: {
                Integer rating = (Integer) obj;
                MutableStateFlow<Object> flow = ((BrewViewModel) this.receiver).state;
                Object value;
                // The rating stays boxed, so unlike the boolean cases a null argument does not
                // throw and is passed into the tenth slot. 1535 = 2047 - 512 clears bit 9.
                while (!flow.compareAndSet(value = flow.getValue(),
                        BrewFormState.copy((BrewFormState) value, null, null, null, null, null, null, false, false, false, rating, null,
                        1535))) {}
                return Unit.INSTANCE;
            }
            case 9: {
                String text = (String) obj;
                Intrinsics.checkNotNullParameter(text, "p0");
                BrewViewModel brewViewModel = (BrewViewModel) this.receiver;
                brewViewModel.getClass();
                MutableStateFlow<Object> flow;
                Object previous;
                BrewFormState formState;
                // The read is kept in previous so compareAndSet compares against exactly the object the copy
                // was built from; 1023 = 2047 - 1024 clears bit 10, the last slot.
                do {
                    flow = brewViewModel.state;
                    previous = flow.getValue();
                    formState = (BrewFormState) previous;
                } while (!flow.compareAndSet(previous, BrewFormState.copy(formState, null, null, null, null, null, null, false, false, false, null, text, 1023)));
                return Unit.INSTANCE;
            }
            case 10: {
                String text = (String) obj;
                Intrinsics.checkNotNullParameter(text, "p0");
                BrewViewModel brewViewModel = (BrewViewModel) this.receiver;
                brewViewModel.getClass();
                MutableStateFlow<Object> flow;
                Object value;
                // Only this case passes 2 rather than Integer.MAX_VALUE as the last argument of NumberFilter.filter;
                // 2045 = 2047 - 2 clears bit 1 for the second slot.
                do {
                    flow = brewViewModel.state;
                } while (!flow.compareAndSet(value = flow.getValue(),
                        BrewFormState.copy((BrewFormState) value, null, NumberFilter.filter(text, true, 2), null, null, null, null, false, false, false,
                        null, null, 2045)));
                return Unit.INSTANCE;
            }
            case 11: {
                String text = (String) obj;
                Intrinsics.checkNotNullParameter(text, "p0");
                BrewViewModel brewViewModel = (BrewViewModel) this.receiver;
                brewViewModel.getClass();
                MutableStateFlow<Object> flow;
                Object value;
                // 2043 = 2047 - 4 clears bit 2 for the third slot; the filter here gets false with
                // Integer.MAX_VALUE.
                do {
                    flow = brewViewModel.state;
                } while (!flow.compareAndSet(value = flow.getValue(),
                        BrewFormState.copy((BrewFormState) value, null, null, NumberFilter.filter(text, false, Integer.MAX_VALUE), null, null, null,
                        false, false, false, null, null, 2043)));
                return Unit.INSTANCE;
            }
            case 12: {
                String text = (String) obj;
                Intrinsics.checkNotNullParameter(text, "p0");
                BrewViewModel brewViewModel = (BrewViewModel) this.receiver;
                brewViewModel.getClass();
                MutableStateFlow<Object> flow;
                Object value;
                // 2039 = 2047 - 8 clears bit 3 for the fourth slot, which receives text filtered
                // with true.
                do {
                    flow = brewViewModel.state;
                } while (!flow.compareAndSet(value = flow.getValue(),
                        BrewFormState.copy((BrewFormState) value, null, null, null, NumberFilter.filter(text, true, Integer.MAX_VALUE), null, null,
                        false, false, false, null, null, 2039)));
                return Unit.INSTANCE;
            }
            case 13: {
                String text = (String) obj;
                Intrinsics.checkNotNullParameter(text, "p0");
                EditViewModel editViewModel = (EditViewModel) this.receiver;
                editViewModel.getClass();
                MutableStateFlow<Object> flow;
                Object value;
                // Same pattern as case 0, but against the EditViewModel's flow: text goes in the
                // first slot with mask 2. Case 14 uses the second slot with mask 1.
                do {
                    flow = editViewModel.state;
                } while (!flow.compareAndSet(value = flow.getValue(), EditUiState.copy((EditUiState) value, text, null, 2)));
                return Unit.INSTANCE;
            }
            case 14: {
                String text = (String) obj;
                Intrinsics.checkNotNullParameter(text, "p0");
                EditViewModel editViewModel = (EditViewModel) this.receiver;
                editViewModel.getClass();
                MutableStateFlow<Object> flow;
                Object value;
                do {
                    flow = editViewModel.state;
                } while (!flow.compareAndSet(value = flow.getValue(), EditUiState.copy((EditUiState) value, null, text, 1)));
                return Unit.INSTANCE;
            }
            case 15: {
                kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) obj;
                androidx.compose.runtime.collection.MutableVector<Object> pending = ((ComposeRootView) this.receiver).endApplyChangesListeners;
                // The contains check means that registering an equal function a second time
                // through this branch leaves the vector unchanged.
                if (!pending.contains(function0)) {
                    pending.add(function0);
                }
                return Unit.INSTANCE;
            }
            case 16: {
                int direction = ((compat.compose.BoxedFocusDirection) obj).value;
                ComposeRootView view = (ComposeRootView) this.receiver;
                view.getClass();
                boolean directionSeven = brew.ui.BrewComposables.intValuesEqual(direction, 7);
                // Stays false for directions 7 and 8, when FocusFinder finds no next view, or when
                // requestInteropFocus reports failure. This boolean becomes the return value.
                boolean moved = false;
                // directions 7 and 8 are not searched through FocusFinder
                if (!directionSeven && !brew.ui.BrewComposables.intValuesEqual(direction, 8)) {
                    Number number = compat.compose.FocusInterop.toAndroidFocusDirection(direction);
                    // A direction that toAndroidFocusDirection maps to null throws instead of returning false.
                    if (number == null) {
                        throw new IllegalStateException("Invalid focus direction");
                    }
                    int androidDirection = number.intValue();
                    // May be null. When present, it is converted to an Android Rect so the search
                    // can start from the focused area's rectangle.
                    androidx.compose.ui.geometry.Rect focusedBounds = view.focusedBounds();
                    Rect rect;
                    if (focusedBounds != null) {
                        rect = RectHelper_androidKt.toAndroidRect(focusedBounds);
                    } else {
                        rect = null;
                    }
                    FocusFinder finder = FocusFinder.getInstance();
                    View next;
                    // Without focused bounds the search starts from the view currently holding
                    // focus inside this one; otherwise it starts from the rectangle, which is also
                    // passed on to requestInteropFocus.
                    if (rect == null) {
                        next = finder.findNextFocus(view, view.findFocus(), androidDirection);
                    } else {
                        next = finder.findNextFocusFromRect(view, rect, androidDirection);
                    }
                    if (next != null) {
                        moved = androidx.compose.ui.focus.FocusInteropUtils_androidKt.requestInteropFocus(next, androidDirection, rect);
                    }
                }
                return moved;
            }
            default: {
                // Everything below works on the platform KeyEvent underneath the Compose wrapper.
                KeyEvent keyEvent = ((androidx.compose.ui.input.key.KeyEvent) obj).getNativeKeyEvent();
                TextFieldKeyInput keyInput = (TextFieldKeyInput) this.receiver;
                keyInput.getClass();
                int action = keyEvent.getAction();
                // Changes only in the commit path, where a produced character in a non-editable
                // field sets it false.
                boolean handled = true;
                androidx.compose.ui.text.input.CommitTextCommand commitCommand;
                // Only key-down events whose unicode char is not an ISO control character try to
                // produce text. Key-up events and a char of 0, which isISOControl counts as
                // control, go straight to command mapping.
                if (action == KeyEvent.ACTION_DOWN && !Character.isISOControl(keyEvent.getUnicodeChar())) {
                    // The combiner belongs to keyInput, so an accent stored in it carries over to
                    // the next key event handled by this receiver.
                    DeadKeyCombiner deadKeyCombiner = keyInput.keyCombiner;
                    deadKeyCombiner.getClass();
                    int unicodeChar = keyEvent.getUnicodeChar();
                    Integer codePoint;
                    if ((KeyCharacterMap.COMBINING_ACCENT & unicodeChar) != 0) {
                        // dead key: keep the accent for the next character
                        deadKeyCombiner.deadKeyCode = unicodeChar & KeyCharacterMap.COMBINING_ACCENT_MASK;
                        codePoint = null;
                    } else {
                        // A pending accent is cleared by the next printable key whatever happens.
                        // getDeadChar returns 0 when the accent and the character do not combine,
                        // and then the plain character is committed and the accent is dropped.
                        Integer deadKey = deadKeyCombiner.deadKeyCode;
                        if (deadKey != null) {
                            deadKeyCombiner.deadKeyCode = null;
                            int deadChar = KeyCharacterMap.getDeadChar(deadKey, unicodeChar);
                            codePoint = deadChar;
                            if (deadChar == 0) {
                                codePoint = null;
                            }
                            if (codePoint == null) {
                                codePoint = unicodeChar;
                            }
                        } else {
                            codePoint = unicodeChar;
                        }
                    }
                    if (codePoint != null) {
                        int intValue = codePoint;
                        // appendCodePoint writes code points above the basic plane as a surrogate
                        // pair, so the string can hold two UTF-16 chars.
                        String text = new StringBuilder().appendCodePoint(intValue).toString();
                        // A new cursor position of 1 places the cursor right after the inserted
                        // text.
                        commitCommand = new androidx.compose.ui.text.input.CommitTextCommand(text, 1);
                    } else {
                        commitCommand = null;
                    }
                } else {
                    commitCommand = null;
                }
                TextPreparedSelectionState textState = keyInput.preparedSelectionState;
                boolean editable = keyInput.editable;
                boolean consumed = false;
                if (commitCommand != null) {
                    // In a non-editable field a produced character makes the handler return false;
                    // when editable, textState.cachedX is cleared after the commit.
                    if (editable) {
                        keyInput.apply(kotlin.collections.CollectionsKt.listOf(commitCommand));
                        textState.setCachedX(null);
                    } else {
                        handled = false;
                    }
                    consumed = handled;
                } else if (brew.ui.BrewComposables.intValuesEqual(compat.compose.KeyEventTypes.type(keyEvent), 2)) {
                    int keyCommand = keyInput.keyMapping.map(keyEvent);
                    // A mapping result of 0 means no command, so consumed stays false.
                    if (keyCommand != 0) {
                        // 0 for commands that leave the text unchanged
                        int editsText = 1;
                        // Commands 1 to 17 and 26 to 43 set editsText to 0 and run even in a
                        // non-editable field. Commands 18 to 25 and 44 to 48 keep it at 1 and run
                        // only when editable. Any other nonzero code reaches throw null, which
                        // throws NullPointerException.
                        switch (keyCommand) {
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                            case 7:
                            case 8:
                            case 9:
                            case 10:
                            case 11:
                            case 12:
                            case 13:
                            case 14:
                            case 15:
                            case 16:
                            case 17:
                            case 26:
                            case 27:
                            case 28:
                            case 29:
                            case 30:
                            case 31:
                            case 32:
                            case 33:
                            case 34:
                            case 35:
                            case 36:
                            case 37:
                            case 38:
                            case 39:
                            case 40:
                            case 41:
                            case 42:
                            case 43:
                                editsText = 0;
                                break;
                            case 18:
                            case 19:
                            case 20:
                            case 21:
                            case 22:
                            case 23:
                            case 24:
                            case 25:
                            case 44:
                            case 45:
                            case 46:
                            case 47:
                            case 48:
                                break;
                            default:
                                throw null;
                        }
                        // A text-changing command in a non-editable field skips this block
                        // entirely, so consumed stays false and no undo snapshot is forced.
                        if (editsText == 0 || editable) {
                            Ref.BooleanRef result = new Ref.BooleanRef();
                            result.element = true;
                            TextFieldKeyCommandBlock commandAction = new TextFieldKeyCommandBlock(keyCommand, keyInput, result);
                            // The layout result is read fresh for each command. The holder built
                            // from it, the current value, the offset mapping and textState is
                            // where the command writes its new selection and text.
                            TextLayoutResultProxy layout = keyInput.layout.layoutResult();
                            TextFieldValueHolder currentValue = keyInput.value;
                            OffsetMapping offsetMapping = keyInput.offsetMapping;
                            TextFieldPreparedSelectionHolder selection = new TextFieldPreparedSelectionHolder(currentValue, offsetMapping, layout, textState);
                            commandAction.invoke(selection);
                            // A new value is pushed through onValueChange only when the selection or
                            // text of the selection differs from that of the current value; otherwise nothing is
                            // emitted.
                            if (!PackedTextRange.equal(selection.packedSelection, currentValue.packedSelection) || !Intrinsics.areEqual(selection.annotatedString, currentValue.annotatedString)) {
                                long range = selection.packedSelection;
                                // The copy takes the command's text and packed selection. Its last
                                // argument 4 has only bit 2 set, following the same mask pattern
                                // as the state copies above.
                                TextFieldValueHolder newValue = TextFieldValueHolder.copy(currentValue, selection.annotatedString, range, 4);
                                keyInput.onValueChange.invoke(newValue);
                            }
                            UndoManagerHolder undoManager = keyInput.undoManager;
                            if (undoManager != null) {
                                // Set after every command that ran, even when the value was
                                // unchanged and nothing was emitted.
                                undoManager.forceNextSnapshot = true;
                            }
                            // result.element starts true and is whatever the command left in it.
                            consumed = result.element;
                        }
                    }
                }
                // True for a character committed in an editable field, or for whatever a command
                // left in result. False when nothing was produced and no command ran.
                return consumed;
            }
        }
    }
}
