// Stands for kotlinx.serialization.internal.EnumDescriptor (final there): a descriptor of kind ENUM, one element a constant.
package B2;

import kotlinx.serialization.descriptors.SerialKind;

public final class x_2 extends e0_2 {
    public x_2(String serialName, int elementsCount) {
        super(serialName, null, elementsCount);
    }

    @Override
    public SerialKind getKind() {
        return SerialKind.ENUM.INSTANCE;
    }
}
