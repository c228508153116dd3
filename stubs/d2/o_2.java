// Stands for kotlin.jvm.internal.Ref.BooleanRef: d is element.
package d2;

public final class o_2 {
    public boolean d;
}
