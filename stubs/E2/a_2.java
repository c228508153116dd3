// Stands for a merged facade: f is Compose ui-unit FontScaleConverterTable's table lookup; l is okio.Path.get(String, Boolean); e is okio's ResourceFileSystem keepPath (class files stay hidden).
package E2;

import androidx.compose.ui.unit.fontscaling.FontScaleConverterTable;

import kotlin.text.StringsKt;

import okio.Path;

public final class a_2 {
    private a_2() {
    }

    public static float f(float value, float[] from, float[] to) {
        return new FontScaleConverterTable(from, to).convertSpToDp(value);
    }

    public static F2.l_2 l(String path, boolean normalize) {
        return F2.l_2.b(Path.get(path, normalize));
    }

    public static boolean e(F2.l_2 path) {
        return !StringsKt.endsWith(path.f().name(), ".class", true);
    }
}
