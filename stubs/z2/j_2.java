// Stands for kotlinx.serialization.descriptors.StructureKind.OBJECT: e is the instance.
package z2;

import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.descriptors.StructureKind;

public final class j_2 {
    public static final SerialKind e = StructureKind.OBJECT.INSTANCE;

    private j_2() {
    }
}
