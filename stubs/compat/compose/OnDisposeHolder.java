// Stands for a Compose holder whose disposal runs the callback it keeps in onDispose (the library class is not named by the code).
package compat.compose;

public final class OnDisposeHolder {
    public final c2.a_2 onDispose;

    public OnDisposeHolder(c2.a_2 onDispose) {
        this.onDispose = onDispose;
    }
}
