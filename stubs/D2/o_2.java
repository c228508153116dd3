// Stands for kotlinx.serialization.json.internal.DescriptorSchemaCache.Key (final there): a key of the descriptor cache.
package D2;

public final class o_2 {
}
