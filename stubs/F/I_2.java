// Stands for material3's DelegatingThemeAwareRippleNode (private): v is its colour producer, a TypedHolder that reads
// the colour of the factory it holds.
package F;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;
import app.renroza.data.TypedHolder;

public final class I_2 extends Modifier.Node implements CompositionLocalConsumerModifierNode {
    public final TypedHolder v;

    public I_2(TypedHolder color) {
        this.v = color;
    }
}
