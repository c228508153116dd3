// Stands for kotlin.Pair (final there): d is first, e second.
package P1;

public final class j_2 {
    public final Object d;
    public final Object e;

    public j_2(Object first, Object second) {
        this.d = first;
        this.e = second;
    }
}
