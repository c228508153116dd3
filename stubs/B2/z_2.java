// Stands for kotlinx.serialization.internal.EnumSerializer (final there): a holds the enum's constants in order.
package B2;

public final class z_2 {
    public final Enum[] a;

    public z_2(Enum[] values) {
        this.a = values;
    }
}
