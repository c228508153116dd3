// Stands for androidx.compose.ui.text.font.FontListFontFamily: fontFamily is the real family.
package F0;

import androidx.compose.ui.text.font.Font;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontFamilyKt;
import java.util.ArrayList;
import java.util.List;

public final class s_2 {
    public final FontFamily fontFamily;

    public s_2(List<?> fonts) {
        List<Font> real = new ArrayList<>(fonts.size());
        for (Object font : fonts) {
            real.add(((G_2) font).font);
        }
        this.fontFamily = FontFamilyKt.FontFamily(real);
    }
}
