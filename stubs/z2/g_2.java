// Stands for kotlinx.serialization.descriptors.SerialDescriptor: i is getKind, l getElementsCount, g getElementAnnotations, a getElementName.
package z2;

import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;

public interface g_2 extends SerialDescriptor {
    default Object i() {
        return getKind();
    }

    default int l() {
        return getElementsCount();
    }

    default List g(int index) {
        return getElementAnnotations(index);
    }

    default String a(int index) {
        return getElementName(index);
    }
}
