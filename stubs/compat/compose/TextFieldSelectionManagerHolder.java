// Stands for androidx.compose.foundation.text.selection.TextFieldSelectionManager: holds the real manager. Its
// updateSelection and setHandleState are private: they are reached through their public synthetic accessors.
package compat.compose;

import androidx.compose.foundation.text.HandleState;
import androidx.compose.foundation.text.selection.SelectionAdjustment;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.ui.text.input.TextFieldValue;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class TextFieldSelectionManagerHolder {
    private static final MethodHandle UPDATE_SELECTION = accessor("access$updateSelection-8UEBfa8", MethodType.methodType(long.class,
            TextFieldSelectionManager.class, TextFieldValue.class, long.class, boolean.class, boolean.class, SelectionAdjustment.class, boolean.class));
    private static final MethodHandle SET_HANDLE_STATE = accessor("access$setHandleState", MethodType.methodType(void.class,
            TextFieldSelectionManager.class, HandleState.class));

    public final TextFieldSelectionManager manager;

    public TextFieldSelectionManagerHolder(TextFieldSelectionManager manager) {
        this.manager = manager;
    }

    public static long updateSelection(TextFieldSelectionManagerHolder holder, TextFieldValueHolder value, long currentPosition, boolean isStartOfSelection, boolean isStartHandle, SelectionAdjustment adjustment, boolean isTouchBasedSelection) {
        try {
            return (long) UPDATE_SELECTION.invokeExact(holder.manager, value.value, currentPosition, isStartOfSelection, isStartHandle, adjustment, isTouchBasedSelection);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            // A checked throwable from the library method comes out wrapped in
            // IllegalStateException here, where a direct call would let it through as it is.
            throw new IllegalStateException(t);
        }
    }

    public void setHandleState(HandleState handleState) {
        try {
            SET_HANDLE_STATE.invokeExact(manager, handleState);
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

    public void hideSelectionToolbar() {
        manager.hideSelectionToolbar$foundation_release();
    }
}
