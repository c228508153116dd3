// Stands for androidx.compose.ui.text.input.ImeOptions: keyboardType is its keyboardType (KeyboardType is an inline int; 7 Password, 8 NumberPassword).
package compat.compose;

public final class ImeOptionsHolder {
    public final int keyboardType;

    public ImeOptionsHolder(int keyboardType) {
        this.keyboardType = keyboardType;
    }
}
