/*
 * Hosts Compose content in an Android dialog window that takes its lifecycle, view models and
 * saved state from the view that opened it. The constructor builds a PopupView, registers it with
 * those owners, applies the first parameters and adds a back callback. After that,
 * updateParameters swaps in newer callbacks and flags. Outside touches reach onDismissRequest
 * through onTouchEvent. cancel is left empty, so Dialog's own outside-touch handling never closes
 * the window.
 */
package ui.compose;

import android.view.ContextThemeWrapper;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;

import androidx.activity.ComponentDialog;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

import java.util.UUID;

/**
 * The window of a dialog. It shows dialogLayout, hands back presses and touches outside to
 * onDismissRequest as properties allow, and never dismisses itself: the composable that made it
 * does, when it leaves the composition.
 */
public final class PopupDialog extends ComponentDialog {
    public kotlin.jvm.functions.Function0 onDismissRequest;
    public ActionState properties;
    public final PopupView dialogLayout;

    public PopupDialog(kotlin.jvm.functions.Function0 onDismissRequest, ActionState properties, View composeView, LayoutDirection layoutDirection, UUID dialogId) {
        // The theme wrapper gives the window Compose's dialog style while keeping composeView's
        // context underneath.
        super(new ContextThemeWrapper(composeView.getContext(), androidx.compose.ui.R.style.DialogWindowTheme));
        this.onDismissRequest = onDismissRequest;
        this.properties = properties;
        Window window = getWindow();
        // FEATURE_NO_TITLE must be requested before setContentView on the next lines. Otherwise
        // the window would add a title bar, and the transparent background lets only the content's
        // own drawing show.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        dialogLayout = new PopupView(getContext());
        // the content's saveable state is saved under this key
        dialogLayout.setTag(androidx.compose.ui.R.id.compose_view_saveable_id_tag, "Dialog:" + dialogId);
        setContentView(dialogLayout);
        // the content lives in the lifecycle, view models and saved state of the screen that shows it
        ViewTreeLifecycleOwner.set(dialogLayout, ViewTreeLifecycleOwner.get(composeView));
        ViewTreeViewModelStoreOwner.set(dialogLayout, ViewTreeViewModelStoreOwner.get(composeView));
        ViewTreeSavedStateRegistryOwner.set(dialogLayout, ViewTreeSavedStateRegistryOwner.get(composeView));
        updateParameters(onDismissRequest, properties, layoutDirection);
        // The callback is tied to this dialog's own lifecycle, so it is removed when the dialog is
        // destroyed; DialogShowAction kind 1 handles the press.
        androidx.activity.OnBackPressedDispatcherKt.addCallback(getOnBackPressedDispatcher(), this, true, new DialogShowAction(this, 1));
    }

    public void setContent(CompositionContext parent, kotlin.jvm.functions.Function2 content) {
        dialogLayout.setContent(parent, content);
    }

    /**
     * Runs from the constructor and can run again with newer values. The fields are replaced so
     * the next touch uses the latest callback and flags, and setCanceledOnTouchOutside is kept in
     * step with dismissOnClickOutside.
     */
    public void updateParameters(kotlin.jvm.functions.Function0 onDismissRequest, ActionState properties, LayoutDirection layoutDirection) {
        this.onDismissRequest = onDismissRequest;
        this.properties = properties;
        setCanceledOnTouchOutside(properties.dismissOnClickOutside);
        // Every direction other than Rtl, including any future value, falls back to left-to-right.
        dialogLayout.setLayoutDirection(layoutDirection == LayoutDirection.Rtl
                ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Dialog answers true for a touch outside when it is canceled on touch outside.
        boolean result = super.onTouchEvent(event);
        // For a touch outside with dismissOnClickOutside true, super returns true and calls the
        // empty cancel, so the only effect is the request. The second check of the flag keeps the
        // callback silent for any other true result.
        if (result && properties.dismissOnClickOutside) {
            onDismissRequest.invoke();
        }
        return result;
    }

    @Override
    public void cancel() {
        // A touch outside would cancel the dialog; onTouchEvent asks for dismissal instead.
    }
}
