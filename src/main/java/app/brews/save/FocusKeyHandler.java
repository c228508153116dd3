package app.brews.save;

import A0.H_2;

import B.U_2;
import B.i0_2;

import F.M_2;

import G0.w_2;

import app.brews.query.BrewViewModel;
import app.brews.query.BrewFormState;

import I.s0_2;

import kotlin.Unit;

import android.graphics.Rect;
import android.view.FocusFinder;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;

import b0.F_2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import compat.kotlin.BoundFunctionReference;

import r2.P_2;

import s0.t_2;

import x.D0_2;
import x.J_2;
import x.l0_2;
import x.x0_2;

import edit.EditViewModel;
import edit.EditUiState;

import create.CreateViewModel;
import create.CreateUiState;

/**
 * Function bound to the receiver it holds; kind decides which receiver type is expected and which
 * state update or key action runs.
 */
public final class FocusKeyHandler extends BoundFunctionReference implements Function1 {
    public final int kind;

    public FocusKeyHandler(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, flags, owner, receiver, name, signature);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "p0");
                CreateViewModel formStateHolder = (CreateViewModel) this.receiver;
                // getClass() throws NullPointerException when the bound receiver is null, before
                // the loop starts.
                formStateHolder.getClass();
                P_2 flow;
                Object value;
                // Each pass reads the current value and builds the copy from that same read,
                // repeating until k accepts the pair. The copy must always come from the value
                // handed to k as its first argument.
                do {
                    flow = formStateHolder.state;
                } while (!flow.k(value = flow.getValue(), CreateUiState.copy((CreateUiState) value, str, null, 2)));
                return Unit.INSTANCE;
            }
            case 1: {
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "p0");
                CreateViewModel formStateHolder = (CreateViewModel) this.receiver;
                formStateHolder.getClass();
                P_2 flow;
                Object value;
                do {
                    flow = formStateHolder.state;
                } while (!flow.k(value = flow.getValue(), CreateUiState.copy((CreateUiState) value, null, str, 1)));
                return Unit.INSTANCE;
            }
            case 2: {
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "p0");
                BrewViewModel queryStateHolder = (BrewViewModel) this.receiver;
                queryStateHolder.getClass();
                P_2 flow;
                Object value;
                // For BrewFormState.copy the last argument is 2047 with one bit cleared, the bit of
                // the slot that carries the new value: 2046 = 2047 - 1 clears bit 0 for the first
                // slot, 2031 = 2047 - 16 clears bit 4 for the fifth. Keep mask and slot in step
                // when moving an argument.
                do {
                    flow = queryStateHolder.state;
                } while (!flow.k(value = flow.getValue(),
                        BrewFormState.copy((BrewFormState) value, j0.c_2.Z(str, true, Integer.MAX_VALUE), null, null, null, null, null,
                        false, false, false, null, null, 2046)));
                return Unit.INSTANCE;
            }
            case 3: {
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "p0");
                BrewViewModel queryStateHolder = (BrewViewModel) this.receiver;
                queryStateHolder.getClass();
                P_2 flow;
                Object value;
                do {
                    flow = queryStateHolder.state;
                } while (!flow.k(value = flow.getValue(),
                        BrewFormState.copy((BrewFormState) value, null, null, null, null, j0.c_2.Z(str, true, Integer.MAX_VALUE), null,
                        false, false, false, null, null, 2031)));
                return Unit.INSTANCE;
            }
            case 4: {
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "p0");
                BrewViewModel queryStateHolder = (BrewViewModel) this.receiver;
                queryStateHolder.getClass();
                P_2 flow;
                Object value;
                do {
                    flow = queryStateHolder.state;
                } while (!flow.k(value = flow.getValue(),
                        BrewFormState.copy((BrewFormState) value, null, null, null, null, null, j0.c_2.Z(str, false, Integer.MAX_VALUE),
                        false, false, false, null, null, 2015)));
                return Unit.INSTANCE;
            }
            case 5: {
                // Unboxing throws NullPointerException on a null argument. The false literals
                // beside the new value sit in slots whose mask bits stay set.
                boolean booleanValue = (Boolean) obj;
                P_2 flow = ((BrewViewModel) this.receiver).state;
                Object value;
                while (!flow.k(value = flow.getValue(),
                        BrewFormState.copy((BrewFormState) value, null, null, null, null, null, null, booleanValue, false, false, null,
                        null, 1983))) {}
                return Unit.INSTANCE;
            }
            case 6: {
                boolean booleanValue = (Boolean) obj;
                P_2 flow = ((BrewViewModel) this.receiver).state;
                Object value;
                while (!flow.k(value = flow.getValue(),
                        BrewFormState.copy((BrewFormState) value, null, null, null, null, null, null, false, booleanValue, false, null,
                        null, 1919))) {}
                return Unit.INSTANCE;
            }
            case 7: {
                boolean booleanValue = (Boolean) obj;
                P_2 flow = ((BrewViewModel) this.receiver).state;
                Object value;
                while (!flow.k(value = flow.getValue(),
                        BrewFormState.copy((BrewFormState) value, null, null, null, null, null, null, false, false, booleanValue, null,
                        null, 1791))) {}
                return Unit.INSTANCE;
            }
            case 8: {
                // Unlike cases 5 to 7 the value stays boxed, so a null is passed into the copy as
                // is.
                Integer integer = (Integer) obj;
                P_2 flow = ((BrewViewModel) this.receiver).state;
                Object value;
                while (!flow.k(value = flow.getValue(),
                        BrewFormState.copy((BrewFormState) value, null, null, null, null, null, null, false, false, false, integer, null,
                        1535))) {}
                return Unit.INSTANCE;
            }
            case 9: {
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "p0");
                BrewViewModel queryStateHolder = (BrewViewModel) this.receiver;
                queryStateHolder.getClass();
                P_2 flow;
                Object previous;
                BrewFormState queryState;
                // The read is kept in previous so k compares against exactly the object the copy
                // was built from; 1023 = 2047 - 1024 clears bit 10, the last slot.
                do {
                    flow = queryStateHolder.state;
                    previous = flow.getValue();
                    queryState = (BrewFormState) previous;
                } while (!flow.k(previous, BrewFormState.copy(queryState, null, null, null, null, null, null, false, false, false, null, str, 1023)));
                return Unit.INSTANCE;
            }
            case 10: {
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "p0");
                BrewViewModel queryStateHolder = (BrewViewModel) this.receiver;
                queryStateHolder.getClass();
                P_2 flow;
                Object value;
                // Only this case passes 2 rather than Integer.MAX_VALUE as the last argument of Z;
                // 2045 = 2047 - 2 clears bit 1 for the second slot.
                do {
                    flow = queryStateHolder.state;
                } while (!flow.k(value = flow.getValue(),
                        BrewFormState.copy((BrewFormState) value, null, j0.c_2.Z(str, true, 2), null, null, null, null, false, false, false,
                        null, null, 2045)));
                return Unit.INSTANCE;
            }
            case 11: {
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "p0");
                BrewViewModel queryStateHolder = (BrewViewModel) this.receiver;
                queryStateHolder.getClass();
                P_2 flow;
                Object value;
                do {
                    flow = queryStateHolder.state;
                } while (!flow.k(value = flow.getValue(),
                        BrewFormState.copy((BrewFormState) value, null, null, j0.c_2.Z(str, false, Integer.MAX_VALUE), null, null, null,
                        false, false, false, null, null, 2043)));
                return Unit.INSTANCE;
            }
            case 12: {
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "p0");
                BrewViewModel queryStateHolder = (BrewViewModel) this.receiver;
                queryStateHolder.getClass();
                P_2 flow;
                Object value;
                do {
                    flow = queryStateHolder.state;
                } while (!flow.k(value = flow.getValue(),
                        BrewFormState.copy((BrewFormState) value, null, null, null, j0.c_2.Z(str, true, Integer.MAX_VALUE), null, null,
                        false, false, false, null, null, 2039)));
                return Unit.INSTANCE;
            }
            case 13: {
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "p0");
                EditViewModel draftStateHolder = (EditViewModel) this.receiver;
                draftStateHolder.getClass();
                P_2 flow;
                Object value;
                do {
                    flow = draftStateHolder.state;
                } while (!flow.k(value = flow.getValue(), EditUiState.copy((EditUiState) value, str, null, 2)));
                return Unit.INSTANCE;
            }
            case 14: {
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "p0");
                EditViewModel draftStateHolder = (EditViewModel) this.receiver;
                draftStateHolder.getClass();
                P_2 flow;
                Object value;
                do {
                    flow = draftStateHolder.state;
                } while (!flow.k(value = flow.getValue(), EditUiState.copy((EditUiState) value, null, str, 1)));
                return Unit.INSTANCE;
            }
            case 15: {
                kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) obj;
                K.d_2 pending = ((t_2) this.receiver).s0_3;
                if (!pending.i(function0)) {
                    pending.b(function0);
                }
                return Unit.INSTANCE;
            }
            case 16: {
                int direction = ((Z.b_2) obj).a;
                t_2 view = (t_2) this.receiver;
                view.getClass();
                boolean directionSeven = Z.b_2.a(direction, 7);
                // moved starts false, so directions 7 and 8 and a search that finds no view all
                // return false.
                boolean moved = false;
                // directions 7 and 8 are not searched through FocusFinder
                if (!directionSeven && !Z.b_2.a(direction, 8)) {
                    Number number = Z.d_2.J(direction);
                    // A direction that J maps to null throws instead of returning false.
                    if (number == null) {
                        throw new IllegalStateException("Invalid focus direction");
                    }
                    int androidDirection = number.intValue();
                    a0.d_2 focusedBounds = view.u();
                    Rect rect;
                    if (focusedBounds != null) {
                        rect = F_2.u(focusedBounds);
                    } else {
                        rect = null;
                    }
                    FocusFinder finder = FocusFinder.getInstance();
                    View next;
                    // Without focused bounds the search starts from the view currently holding
                    // focus inside this one; otherwise it starts from the rectangle, which is also
                    // passed on to E.
                    if (rect == null) {
                        next = finder.findNextFocus(view, view.findFocus(), androidDirection);
                    } else {
                        next = finder.findNextFocusFromRect(view, rect, androidDirection);
                    }
                    if (next != null) {
                        moved = Z.d_2.E(next, androidDirection, rect);
                    }
                }
                return moved;
            }
            default: {
                KeyEvent keyEvent = ((j0.b_2) obj).a;
                l0_2 keyInput = (l0_2) this.receiver;
                keyInput.getClass();
                int action = keyEvent.getAction();
                boolean handled = true;
                G0.a_2 commitCommand;
                // Only key-down events (action 0) with a printable character commit text.
                // getUnicodeChar() returns 0 for keys without a character, and 0 counts as an ISO
                // control, so those keys go on to command handling.
                if (action == 0 && !Character.isISOControl(keyEvent.getUnicodeChar())) {
                    J_2 deadKeyCombiner = keyInput.i;
                    deadKeyCombiner.getClass();
                    int unicodeChar = keyEvent.getUnicodeChar();
                    Integer codePoint;
                    // The top bit flags a combining accent; the low 31 bits hold the accent
                    // itself.
                    if ((0x80000000 & unicodeChar) != 0) {
                        // dead key: keep the accent for the next character
                        deadKeyCombiner.a = unicodeChar & 0x7fffffff;
                        codePoint = null;
                    } else {
                        Integer deadKey = deadKeyCombiner.a;
                        if (deadKey != null) {
                            // The stored accent is cleared before combining, so it applies to at
                            // most one following key.
                            deadKeyCombiner.a = null;
                            int deadChar = KeyCharacterMap.getDeadChar(deadKey, unicodeChar);
                            codePoint = deadChar;
                            // getDeadChar returns 0 when accent and key do not combine; the key's
                            // own character is then committed and the accent is lost.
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
                        // appendCodePoint writes two chars for code points above U+FFFF.
                        String text = new StringBuilder().appendCodePoint(intValue).toString();
                        commitCommand = new G0.a_2(text, 1);
                    } else {
                        commitCommand = null;
                    }
                } else {
                    commitCommand = null;
                }
                i0_2 textState = keyInput.f;
                boolean editable = keyInput.d;
                boolean consumed = false;
                if (commitCommand != null) {
                    // In a non-editable field a produced character makes the handler return false;
                    // when editable, textState.a is cleared after the commit.
                    if (editable) {
                        keyInput.a(kotlin.collections.CollectionsKt.listOf(commitCommand));
                        textState.a = null;
                    } else {
                        handled = false;
                    }
                    consumed = handled;
                } else if (P0.h_2.u(j0.c_2.V(keyEvent), 2)) {
                    int keyCommand = keyInput.j.d(keyEvent);
                    // 0 means no command matched, and the event is returned as not consumed.
                    if (keyCommand != 0) {
                        // 0 for commands that leave the text unchanged
                        int editsText = 1;
                        // Every command value must appear in one of the lists below; any other
                        // value throws NullPointerException through throw null. Commands 18 to 25
                        // and 44 to 48 keep editsText at 1.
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
                        // Commands that leave the text unchanged run even in a read-only field;
                        // text-changing ones there return false.
                        if (editsText == 0 || editable) {
                            Ref.BooleanRef result = new Ref.BooleanRef();
                            result.element = true;
                            s0_2 commandAction = new s0_2(keyCommand, keyInput, result);
                            x0_2 layout = keyInput.a.d();
                            w_2 currentValue = keyInput.c;
                            M_2 offsetMapping = keyInput.g;
                            U_2 selection = new U_2(currentValue, offsetMapping, layout, textState);
                            commandAction.invoke(selection);
                            // A new value is pushed through k.l only when f or g of the selection
                            // differs from b or a of the current value; otherwise nothing is
                            // emitted.
                            if (!H_2.a(selection.f, currentValue.b) || !Intrinsics.areEqual(selection.g, currentValue.a)) {
                                long range = selection.f;
                                w_2 newValue = w_2.a(currentValue, selection.g, range, 4);
                                keyInput.k.invoke(newValue);
                            }
                            D0_2 undoState = keyInput.h;
                            if (undoState != null) {
                                // Set after every command that runs, whether or not the value
                                // changed.
                                undoState.f = true;
                            }
                            // result.element starts true and is whatever the command left in it.
                            consumed = result.element;
                        }
                    }
                }
                return consumed;
            }
        }
    }
}
