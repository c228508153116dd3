/*
 * Returns the shared ExportBrewSerializers instance as ExportBrew's serializer.
 */
package data.export;

import kotlinx.serialization.KSerializer;

public final class ExportBrewCompanion {
    public final KSerializer serializer() {
        return ExportBrewSerializers.INSTANCE;
    }
}
