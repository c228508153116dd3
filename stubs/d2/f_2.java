// Stands for kotlin.jvm.internal.FunctionReferenceImpl (a bound function reference): e is the bound
// receiver. It does not extend the real class: javac refuses the real class's raw Function beside a
// subclass's Function1<Object, Object>.
package d2;

public abstract class f_2 {
    public final Object e;

    public f_2(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        this.e = receiver;
    }
}
