// Stands for androidx.compose.material3.RippleConfiguration (final) as its readers see it: a is its colour.
package F;

public final class Z_2 {
    public final long a;

    public Z_2(long color) {
        this.a = color;
    }
}
