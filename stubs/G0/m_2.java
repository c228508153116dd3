// Stands for androidx.compose.ui.text.input.ImeOptions: d is its keyboardType (KeyboardType is an inline int; 7 Password, 8 NumberPassword).
package G0;

public final class m_2 {
    public final int d;

    public m_2(int keyboardType) {
        this.d = keyboardType;
    }
}
