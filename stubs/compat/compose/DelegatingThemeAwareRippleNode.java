// Stands for material3's DelegatingThemeAwareRippleNode (private): color is its colour producer, a TypedHolder that
// reads the colour of the factory it holds.
package compat.compose;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;
import app.renroza.data.TypedHolder;

/**
 * Draws no ripple, unlike material3's node.
 */
public final class DelegatingThemeAwareRippleNode extends Modifier.Node implements CompositionLocalConsumerModifierNode {
    public final TypedHolder color;

    public DelegatingThemeAwareRippleNode(TypedHolder color) {
        this.color = color;
    }
}
