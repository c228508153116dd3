// Stands for kotlinx.serialization.json.Json (sealed there): holds the real Json; a is its configuration.
package C2;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonConfiguration;

public final class c_2 {
    public final Json d;
    public final Configuration a;

    public c_2(Json json) {
        this.d = json;
        this.a = new Configuration(json.getConfiguration());
    }

    // Stands for kotlinx.serialization.json.JsonConfiguration (final there): m is decodeEnumsCaseInsensitive.
    public static final class Configuration {
        public final boolean m;

        public Configuration(JsonConfiguration configuration) {
            this.m = configuration.getDecodeEnumsCaseInsensitive();
        }
    }
}
