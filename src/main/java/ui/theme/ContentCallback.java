package ui.theme;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

/**
 * A composable callback that forwards enabled to SystemBars.lightBars, together with the recorded changed
 * flags.
 */
public final class ContentCallback implements Function2 {
    public final boolean enabled;
    public final int changed;

    public ContentCallback(int changed, boolean enabled) {
        this.enabled = enabled;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object force) {
        Composer composer = (Composer) composerArg;
        // The lowest bit is forced on before updateChangedFlags is applied, so 4 becomes 5.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        SystemBars.lightBars(this.enabled, composer, flags);
        return Unit.INSTANCE;
    }
}
