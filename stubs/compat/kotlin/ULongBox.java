// Stands for the kotlin.ULong box: data holds the 64 bits (Java cannot call ULong's box-impl/unbox-impl).
package compat.kotlin;

public final class ULongBox {
    public final long data;

    public ULongBox(long data) {
        this.data = data;
    }
}
