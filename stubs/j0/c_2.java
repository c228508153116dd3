// Stands for a merged class: kotlinx.serialization's encoder (Encoder and CompositeEncoder) under shrunk names, which EncoderBridge wraps, and the app's static composables (b: the system-bar composable, restarted through ui.theme.ContentCallback).
package j0;

import android.app.Activity;
import android.view.View;
import android.view.Window;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import app.renroza.data.TypedHolder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;
import android.view.KeyEvent;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

public interface c_2 extends Encoder, CompositeEncoder {
    // AbstractEncoder.encodeElement: the first half of an element write, M or F writing the value.
    boolean z(SerialDescriptor descriptor, int index);

    default c_2 q(SerialDescriptor descriptor) {
        return EncoderBridge.of(beginStructure(descriptor));
    }

    default void M(String value) {
        encodeString(value);
    }

    // shouldEncodeElementDefault with the index dropped: Json answers from its configuration alone.
    default boolean c0(SerialDescriptor descriptor) {
        return shouldEncodeElementDefault(descriptor, 0);
    }

    default void I(SerialDescriptor descriptor, int index, x2.a_2 serializer, Object value) {
        encodeNullableSerializableElement(descriptor, index, serializer, value);
    }

    default void G(SerialDescriptor descriptor, int index, long value) {
        encodeLongElement(descriptor, index, value);
    }

    default void J(SerialDescriptor descriptor, int index, x2.a_2 serializer, Object value) {
        encodeSerializableElement(descriptor, index, serializer, value);
    }

    default void O(SerialDescriptor descriptor) {
        endStructure(descriptor);
    }

    default c_2 C(SerialDescriptor descriptor) {
        return EncoderBridge.of(encodeInline(descriptor));
    }

    default void F(long value) {
        encodeLong(value);
    }

    /** Makes the status and navigation bars light (dark icons) when enabled, dark otherwise. */
    public static void b(boolean enabled, I.p_2 composer, int changed) {
        Composer c = composer.startRestartGroup(-1650204542);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= c.changed(enabled) ? 4 : 2;
        }
        if ((dirty & 3) == 2 && c.getSkipping()) {
            c.skipToGroupEnd();
        } else {
            View view = (View) c.consume(AndroidCompositionLocals_androidKt.getLocalView());
            EffectsKt.SideEffect(() -> {
                Window window = ((Activity) view.getContext()).getWindow();
                TypedHolder bars = new TypedHolder(window, view);
                bars.setLightStatusBars(enabled);
                bars.setLightNavigationBars(enabled);
                return kotlin.Unit.INSTANCE;
            }, c, 0);
        }
        ScopeUpdateScope scope = c.endRestartGroup();
        if (scope != null) {
            // Compose hands the restart its own Composer: ContentCallback takes the I.p_2 view of it.
            ui.theme.ContentCallback restart = new ui.theme.ContentCallback(changed, enabled);
            scope.updateScope((next, force) -> {
                restart.invoke(new I.ComposerBridge(next), force);
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    // The app's statics under this name: a, e and i are the form composables (new coffee, edit coffee, the
    // form's buttons), Z the number filter of the brew form's fields, V Compose's KeyEvent.type.
    static void a(Function0 onDone, create.CreateViewModel holder, I.p_2 composer, int changed) {
        brew.ui.CoffeeFormsKt.NewCoffeeForm((Function0) onDone, holder, composer, changed);
    }

    static void e(Function0 onDone, edit.EditViewModel holder, I.p_2 composer, int changed) {
        brew.ui.CoffeeFormsKt.EditCoffeeForm((Function0) onDone, holder, composer, changed);
    }

    static void i(String label, Function0 onClick, Function0 onDone, boolean enabled, Object modifier,
                         I.p_2 composer, int changed) {
        brew.ui.CoffeeFormsKt.FormActions(label, (Function0) onClick, (Function0) onDone, enabled, (Modifier) modifier,
                composer, changed);
    }

    // Keeps the digits and, when allowDecimal, the first '.' with at most maxDecimals digits after it;
    // every other character is dropped.
    static String Z(String input, boolean allowDecimal, int maxDecimals) {
        StringBuilder out = new StringBuilder();
        int dot = -1;
        for (int index = 0; index < input.length(); index++) {
            char ch = input.charAt(index);
            if (ch >= '0' && ch <= '9') {
                if (dot < 0 || out.length() - dot - 1 < maxDecimals) {
                    out.append(ch);
                }
            } else if (ch == '.' && allowDecimal && dot < 0) {
                dot = out.length();
                out.append(ch);
            }
        }
        return out.toString();
    }

    // KeyEventType values: Unknown 0, KeyUp 1, KeyDown 2.
    static int V(KeyEvent event) {
        switch (event.getAction()) {
            case KeyEvent.ACTION_DOWN:
                return 2;
            case KeyEvent.ACTION_UP:
                return 1;
            default:
                return 0;
        }
    }
}
