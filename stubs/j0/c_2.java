// Stands for a merged class: kotlinx.serialization's encoder (Encoder and CompositeEncoder) under shrunk names, which EncoderBridge wraps, and two of the app's statics (Z, V).
package j0;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;
import android.view.KeyEvent;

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

    // The app's statics under this name: Z the number filter of the brew form's fields, V Compose's KeyEvent.type.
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
