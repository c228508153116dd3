// Stands for kotlin.jvm.internal.Ref.LongRef: d is its element.
package d2;

public final class r_2 {
    public long d;
}
