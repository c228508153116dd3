// Stands for material3's RippleNodeFactory (private): color is the ripple colour it was made with.
package compat.compose;

public final class RippleNodeFactory {
    public final long color;

    public RippleNodeFactory(long color) {
        this.color = color;
    }
}
