// Stands for a Compose holder whose disposal runs the callback it keeps in onDispose (the library class is not named by the code).
package compat.compose;

public final class OnDisposeHolder {
    public final kotlin.jvm.functions.Function0 onDispose;

    public OnDisposeHolder(kotlin.jvm.functions.Function0 onDispose) {
        this.onDispose = onDispose;
    }
}
