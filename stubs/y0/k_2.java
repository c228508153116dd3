// Stands for androidx.compose.ui.semantics.SemanticsModifierKt: a(modifier, properties) is Modifier.semantics(mergeDescendants = false, properties).
package y0;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsModifierKt;

public final class k_2 {
    private k_2() {
    }

    public static Modifier a(Object modifier, kotlin.jvm.functions.Function1 properties) {
        // the properties take the receiver as a j_2
        return SemanticsModifierKt.semantics((Modifier) modifier, false, receiver -> {
            properties.invoke(new j_2(receiver));
            return kotlin.Unit.INSTANCE;
        });
    }
}
