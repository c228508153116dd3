// Stands for kotlinx.serialization.internal.PluginGeneratedSerialDescriptor: m is addElement.
package B2;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public class e0_2 extends PluginGeneratedSerialDescriptor implements z2.g_2 {
    public e0_2(String serialName, D generatedSerializer, int elementsCount) {
        super(serialName, generatedSerializer, elementsCount);
    }

    public final void m(String name, boolean isOptional) {
        addElement(name, isOptional);
    }
}
