// Stands for androidx.compose.runtime.Composer under its shrunk member names.
package I;

import androidx.compose.runtime.Composer;

public interface p_2 extends Composer {
    default boolean x() { return getSkipping(); }
    default void L() { skipToGroupEnd(); }
    default void Q(int key) { startReplaceGroup(key); }
    default void p(boolean unused) { endReplaceGroup(); }
    default boolean h(Object o) { return changedInstance(o); }
    default boolean f(Object o) { return changed(o); }
    default Object G() { return rememberedValue(); }
    default void a0(Object v) { updateRememberedValue(v); }
}
