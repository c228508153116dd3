/*
 * The Compose view placed inside dialog and popup windows. Callers must call setContent, which
 * attaches content to a parent composition before the view is attached and captures the resulting
 * composition so the windows' disposal code can release it. Content draws whatever content
 * currently holds.
 */
package ui.compose;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composition;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.ui.platform.AbstractComposeView;

/**
 * The Compose view of a dialog or popup window. It keeps the composition it makes, so the
 * window's disposal (DispatchRunnable kinds 0 and 1) can dispose it.
 */
public class PopupView extends AbstractComposeView {
    public Composition composition;
    // empty until setContent, in case the view is measured before
    private kotlin.jvm.functions.Function2 content = (composer, changed) -> kotlin.Unit.INSTANCE;

    public PopupView(Context context) {
        super(context, null, 0);
    }

    /**
     * Makes the composition of content under parent at once, before the view is attached.
     */
    public void setContent(CompositionContext parent, kotlin.jvm.functions.Function2 content) {
        // The parent context must be set before createComposition. Without a parent, the
        // composition would have to come from an attached window, which this view does not have
        // yet.
        setParentCompositionContext(parent);
        this.content = content;
        createComposition();
        // AbstractComposeView keeps its composition private; its AndroidComposeView child holds
        // the same one under this tag.
        composition = (Composition) getChildAt(0).getTag(androidx.compose.ui.R.id.wrapped_composition_tag);
    }

    @Override
    public void Content(Composer composer, int changed) {
        content.invoke(composer, changed);
    }
}
