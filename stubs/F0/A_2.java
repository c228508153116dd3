// Stands for androidx.compose.ui.text.font.FontWeight (a final class): fontWeight is the real weight.
package F0;

import androidx.compose.ui.text.font.FontWeight;

public final class A_2 {
    // The companion's weights after R8 named FontWeight's fields in order (weight, W100 ...): e is W400.
    public static final A_2 e = new A_2(FontWeight.Companion.getW400());
    public static final A_2 f = new A_2(FontWeight.Companion.getW500());
    public static final A_2 h = new A_2(FontWeight.Companion.getW700());
    public static final A_2 i = new A_2(FontWeight.Companion.getW800());

    public final FontWeight fontWeight;

    public A_2(int weight) {
        this(new FontWeight(weight));
    }

    private A_2(FontWeight fontWeight) {
        this.fontWeight = fontWeight;
    }
}
