// Stands for kotlinx.serialization.json.internal.DescriptorSchemaCache.Key: a key compared by identity.
package D2;

public final class o_2 {
}
