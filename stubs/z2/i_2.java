// Stands for kotlinx.serialization.descriptors.SerialKind.ENUM: c is the instance.
package z2;

import kotlinx.serialization.descriptors.SerialKind;

public final class i_2 {
    public static final SerialKind c = SerialKind.ENUM.INSTANCE;

    private i_2() {
    }
}
