// Stands for androidx.compose.ui.graphics.Color as a boxed value: a is its packed value.
package b0;

public final class r_2 {
    public final long a;

    public r_2(long value) {
        this.a = value;
    }
}
