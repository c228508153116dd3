// Stands for kotlinx.serialization.internal.InlineClassDescriptor (final there): wraps the real one, which it equals.
package B2;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class G_2 extends z2.DescriptorBridge {
    public G_2(SerialDescriptor real) {
        super(real);
    }
}
