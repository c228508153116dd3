// Stands for androidx.compose.ui.text.TextStyle (a final class): textStyle is the real style.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package A0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit

class I_2(@JvmField val textStyle: TextStyle) {
    /**
     * TextStyle's defaults constructor trimmed to the fields the callers give; a set bit in defaults
     * (bit 0 color, 1 fontSize, 2 fontWeight, 5 fontFamily, 7 letterSpacing) keeps that field's default.
     * The int and long after letterSpacing are always defaults here.
     */
    constructor(
        color: Long, fontSize: Long, fontWeight: F0.A_2?, fontFamily: F0.s_2?, letterSpacing: Long,
        unusedInt: Int, unusedLong: Long, defaults: Int
    ) : this(
        TextStyle(
            color = if (defaults and 1 != 0) Color.Unspecified else Color(color.toULong()),
            fontSize = if (defaults and 2 != 0) TextUnit.Unspecified else TextUnit(fontSize),
            fontWeight = if (defaults and 4 != 0) null else fontWeight?.fontWeight,
            fontFamily = if (defaults and 32 != 0) null else fontFamily?.fontFamily,
            letterSpacing = if (defaults and 128 != 0) TextUnit.Unspecified else TextUnit(letterSpacing)
        )
    )
}
