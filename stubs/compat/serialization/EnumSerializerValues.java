// Stands for kotlinx.serialization.internal.EnumSerializer (final there, its values private): values holds the enum's constants in order.
package compat.serialization;

public final class EnumSerializerValues {
    public final Enum[] values;

    public EnumSerializerValues(Enum[] values) {
        this.values = values;
    }
}
