/*
 * Two single-argument actions on a PopupDialog, chosen by id. Id 0 is a disposable-effect body: it
 * shows the dialog and returns a DispatchRunnable with id 0, whose dispose dismisses the dialog
 * and tears down its composition. Any other id handles a back press.
 */
package ui.compose;

import androidx.compose.runtime.DisposableEffectScope;

import android.app.Dialog;

public final class DialogShowAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final int id;
    public final PopupDialog dialog;

    public DialogShowAction(PopupDialog popupDialog, int id) {
        super(1);
        this.id = id;
        this.dialog = popupDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                DisposableEffectScope scope = (DisposableEffectScope) obj;
                Dialog popupDialog = this.dialog;
                popupDialog.show();
                return new DispatchRunnable(0, popupDialog);
            default:
                androidx.activity.OnBackPressedCallback callback = (androidx.activity.OnBackPressedCallback) obj;
                PopupDialog popupDialog2 = this.dialog;
                // A back press reaches onDismissRequest only when the dialog's properties allow
                // it; otherwise this branch does nothing.
                if (popupDialog2.properties.dismissOnBackPress) {
                    popupDialog2.onDismissRequest.invoke();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
