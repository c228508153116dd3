// Stands for kotlin.jvm.functions.Function1: l(p1) is invoke(p1).
package c2;

public interface c_2 extends kotlin.jvm.functions.Function1<Object, Object> {
    Object l(Object p1);

    @Override
    default Object invoke(Object p1) {
        return l(p1);
    }
}
