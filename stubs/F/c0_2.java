// Stands for material3's RippleNodeFactory (private): c is the ripple colour it was made with.
package F;

public final class c0_2 {
    public final long c;

    public c0_2(long color) {
        this.c = color;
    }
}
