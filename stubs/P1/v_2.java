// Stands for the kotlin.ULong box: d holds the 64 bits.
package P1;

public final class v_2 {
    public final long d;

    public v_2(long data) {
        this.d = data;
    }
}
