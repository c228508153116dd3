// Stands for androidx.compose.ui.layout.MeasureScope (a holder of the real one): k(width, height, lines, block) is layout.
package p0;

import androidx.compose.ui.layout.AlignmentLine;
import androidx.compose.ui.layout.MeasureScope;

import java.util.Map;

public final class H_2 {
    public final MeasureScope scope;

    public H_2(MeasureScope scope) {
        this.scope = scope;
    }

    @SuppressWarnings("unchecked")
    public G_2 k(int width, int height, Map alignmentLines, kotlin.jvm.functions.Function1 placementBlock) {
        return new G_2(scope.layout(width, height, (Map<AlignmentLine, Integer>) alignmentLines, placement -> {
            placementBlock.invoke(new N_2(placement));
            return kotlin.Unit.INSTANCE;
        }));
    }
}
