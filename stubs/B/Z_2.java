// Stands for androidx.compose.foundation.text.selection.TextFieldSelectionManager: holds the real manager. Its
// updateSelection (a) and setHandleState (n) are private (k() is hideSelectionToolbar): they are reached through their public synthetic accessors.
package B;

import androidx.compose.foundation.text.HandleState;
import androidx.compose.foundation.text.selection.SelectionAdjustment;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.ui.text.input.TextFieldValue;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class Z_2 {
    private static final MethodHandle UPDATE_SELECTION = accessor("access$updateSelection-8UEBfa8", MethodType.methodType(long.class,
            TextFieldSelectionManager.class, TextFieldValue.class, long.class, boolean.class, boolean.class, SelectionAdjustment.class, boolean.class));
    private static final MethodHandle SET_HANDLE_STATE = accessor("access$setHandleState", MethodType.methodType(void.class,
            TextFieldSelectionManager.class, HandleState.class));

    public final TextFieldSelectionManager manager;

    public Z_2(TextFieldSelectionManager manager) {
        this.manager = manager;
    }

    public static long a(Z_2 mgr, G0.w_2 value, long currentPosition, boolean isStartOfSelection, boolean isStartHandle, A0.C adjustment, boolean isTouchBasedSelection) {
        try {
            return (long) UPDATE_SELECTION.invokeExact(mgr.manager, value.value, currentPosition, isStartOfSelection, isStartHandle, (SelectionAdjustment) adjustment, isTouchBasedSelection);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }

    public void n(x.L_2 handleState) {
        try {
            SET_HANDLE_STATE.invokeExact(manager, HandleState.valueOf(handleState.name()));
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }

    private static MethodHandle accessor(String name, MethodType type) {
        try {
            return MethodHandles.publicLookup().findStatic(TextFieldSelectionManager.class, name, type);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public void k() {
        manager.hideSelectionToolbar$foundation_release();
    }
}
