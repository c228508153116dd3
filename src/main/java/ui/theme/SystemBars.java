/*
 * Sets the light or dark appearance of the status and navigation bars from inside a composition.
 * lightBars compares enabled with its last value, skips when nothing changed, and otherwise queues
 * a side effect that edits the hosting activity's window. When the group can be restarted,
 * ContentCallback runs it again with the same arguments.
 */
package ui.theme;

import android.app.Activity;
import android.view.View;
import android.view.Window;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import app.renroza.data.TypedHolder;

/** The app's system-bar composable; ContentCallback restarts it. */
public final class SystemBars {
    private SystemBars() {
    }

    /** Makes the status and navigation bars light (dark icons) when enabled, dark otherwise. */
    public static void lightBars(boolean enabled, Composer composer, int changed) {
        Composer c = composer.startRestartGroup(-1650204542);
        int dirty = changed;
        // When the caller passes no change bits, enabled is compared with its remembered value. A
        // change sets 4 and no change sets 2, so with changed 0 and the same value, dirty becomes
        // 2.
        if ((changed & 6) == 0) {
            dirty |= c.changed(enabled) ? 4 : 2;
        }
        // Skips only when the same-value bit is set and the lowest bit is clear. A dirty of 2
        // gives 2 and can skip, while a dirty of 4 gives 0 and always runs the body.
        if ((dirty & 3) == 2 && c.getSkipping()) {
            c.skipToGroupEnd();
        } else {
            View view = (View) c.consume(AndroidCompositionLocals_androidKt.getLocalView());
            EffectsKt.SideEffect(() -> {
                // The view's context must be an Activity, or the cast fails inside the side
                // effect.
                Window window = ((Activity) view.getContext()).getWindow();
                TypedHolder bars = new TypedHolder(window, view);
                bars.setLightStatusBars(enabled);
                bars.setLightNavigationBars(enabled);
                return kotlin.Unit.INSTANCE;
            }, c, 0);
        }
        ScopeUpdateScope scope = c.endRestartGroup();
        if (scope != null) {
            ContentCallback restart = new ContentCallback(changed, enabled);
            scope.updateScope((next, force) -> {
                restart.invoke(next, force);
                return kotlin.Unit.INSTANCE;
            });
        }
    }
}
