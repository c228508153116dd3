// Stands for androidx.compose.ui.text.TextStyle's defaults constructor, which Java cannot call (it is synthetic):
// textStyle builds the real style.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package compat.compose

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit

object TextStyleFactory {
    /**
     * TextStyle's defaults constructor trimmed to the fields the callers give; a set bit in defaults
     * (bit 0 color, 1 fontSize, 2 fontWeight, 5 fontFamily, 7 letterSpacing) keeps that field's default.
     * The int and long after letterSpacing are always defaults here.
     */
    @JvmStatic
    fun textStyle(
        color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long,
        unusedInt: Int, unusedLong: Long, defaults: Int
    ): TextStyle = TextStyle(
        color = if (defaults and 1 != 0) Color.Unspecified else Color(color.toULong()),
        fontSize = if (defaults and 2 != 0) TextUnit.Unspecified else TextUnit(fontSize),
        fontWeight = if (defaults and 4 != 0) null else fontWeight,
        fontFamily = if (defaults and 32 != 0) null else fontFamily,
        letterSpacing = if (defaults and 128 != 0) TextUnit.Unspecified else TextUnit(letterSpacing)
    )
}
