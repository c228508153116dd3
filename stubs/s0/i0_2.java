// Stands for a Compose holder whose disposal runs the callback it keeps in a (the library class is not named by the code).
package s0;

public final class i0_2 {
    public final kotlin.jvm.functions.Function0 a;

    public i0_2(kotlin.jvm.functions.Function0 onDispose) {
        this.a = onDispose;
    }
}
