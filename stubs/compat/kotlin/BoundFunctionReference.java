// Stands for kotlin.jvm.internal.FunctionReferenceImpl (a bound function reference): receiver is the bound
// receiver. It does not extend the real class: the real class's equals treats references with the same
// receiver, owner, name and signature as equal, while each of these compares by identity.
package compat.kotlin;

public abstract class BoundFunctionReference {
    public final Object receiver;

    public BoundFunctionReference(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        // Keeps only receiver; the other arguments are dropped.
        this.receiver = receiver;
    }
}
