// Stands for kotlinx.serialization.json's names-map helper putOrThrow (private in JsonNamesMap.kt).
package compat.serialization;

import java.util.Map;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.internal.JsonException;

public final class JsonNamesMap {
    private JsonNamesMap() {
    }

    // A name may stand for one element only.
    public static void putOrThrow(Map map, SerialDescriptor descriptor, String name, int index) {
        if (map.containsKey(name)) {
            throw new JsonException("The suggested name '" + name + "' for property " + descriptor.getElementName(index)
                    + " is already one of the names for property " + descriptor.getElementName((Integer) map.get(name))
                    + " in " + descriptor);
        }
        map.put(name, index);
    }
}
