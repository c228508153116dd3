package brew.ui

import android.graphics.Paint
import android.text.Layout
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
class TextHelpersTest {
    @Test
    fun deleteShiftsTrimsOrCollapsesTheRange() {
        val target = TextRange(2, 8)
        assertEquals(TextRange(2, 6), updateRangeAfterDelete(target, TextRange(3, 5)))
        assertEquals(TextRange(2, 5), updateRangeAfterDelete(target, TextRange(5, 10)))
        assertEquals(TextRange(0, 4), updateRangeAfterDelete(target, TextRange(0, 4)))
        assertEquals(TextRange(1, 1), updateRangeAfterDelete(target, TextRange(1, 9)))
        assertEquals(TextRange(1, 4), updateRangeAfterDelete(TextRange(3, 6), TextRange(0, 2)))
        assertEquals(target, updateRangeAfterDelete(target, TextRange(8, 9)))
        // a reversed range comes back in forward order; a cursor at the deletion's start stays
        assertEquals(TextRange(2, 6), updateRangeAfterDelete(TextRange(8, 2), TextRange(3, 5)))
        assertEquals(TextRange(3), updateRangeAfterDelete(TextRange(3), TextRange(3, 5)))
    }

    @Test
    fun spanSettersSkipUnspecifiedValues() {
        val text = SpannableString("abcdef")
        text.setColor(Color.Unspecified, 0, 2)
        text.setColor(Color.Red, 0, 2)
        val density = Density(2f)
        text.setFontSize(14.sp, density, 2, 4)
        text.setFontSize(1.5.em, density, 4, 6)
        text.setFontSize(TextUnit.Unspecified, density, 0, 6)
        assertEquals(Color.Red.toArgb(), text.getSpans(0, 6, ForegroundColorSpan::class.java).single().foregroundColor)
        val size = text.getSpans(0, 6, AbsoluteSizeSpan::class.java).single()
        assertEquals(28, size.size)
        assertEquals(2, text.getSpanStart(size))
        assertEquals(1.5f, text.getSpans(0, 6, RelativeSizeSpan::class.java).single().sizeChange)
    }

    /** One line 100 px wide from [left] to left + 100, its ellipsis 50 px from either end. */
    private class Line(val dir: Int, val ellipsized: Boolean, val left: Float, align: Alignment) :
        Layout("abcdef", TextPaint(), 100, align, 1f, 0f) {
        override fun getLineCount() = 1
        override fun getLineTop(line: Int) = 0
        override fun getLineDescent(line: Int) = 2
        override fun getLineStart(line: Int) = 0
        override fun getParagraphDirection(line: Int) = dir
        override fun getLineContainsTab(line: Int) = false
        override fun getLineDirections(line: Int): Directions? = null
        override fun getTopPadding() = 0
        override fun getBottomPadding() = 0
        override fun getEllipsisStart(line: Int) = 2
        override fun getEllipsisCount(line: Int) = if (ellipsized) 3 else 0
        override fun getLineLeft(line: Int) = left
        override fun getLineRight(line: Int) = left + 100
        override fun getPrimaryHorizontal(offset: Int) = left + 50
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun ellipsisPaddingsFollowDirectionAndAlignment() {
        val paint = Paint()
        val free = 100 - (paint.measureText("\u2026") + 50)
        val (ltr, rtl) = Layout.DIR_LEFT_TO_RIGHT to Layout.DIR_RIGHT_TO_LEFT
        val (normal, center) = Layout.Alignment.ALIGN_NORMAL to Layout.Alignment.ALIGN_CENTER
        fun left(dir: Int, ellipsized: Boolean, x: Float, align: Layout.Alignment = normal) =
            Line(dir, ellipsized, x, align).getEllipsizedLeftPadding(0, paint)
        fun right(dir: Int, ellipsized: Boolean, x: Float, align: Layout.Alignment = normal) =
            Line(dir, ellipsized, x, align).getEllipsizedRightPadding(0, paint)
        assertEquals(free + 20, left(ltr, true, -20f), 0.01f)
        assertEquals(free / 2 + 20, left(ltr, true, -20f, center), 0.01f)
        assertEquals(-20 - free, right(rtl, true, 20f), 0.01f)
        assertEquals(-20 - free / 2, right(rtl, true, 20f, center), 0.01f)
        // no padding for a line not ellipsized, inside the width, or of the other direction
        for (padding in listOf(left(ltr, false, -20f), left(ltr, true, 0f), left(rtl, true, -20f),
                right(rtl, false, 20f), right(rtl, true, 0f), right(ltr, true, 20f))) {
            assertEquals(0f, padding)
        }
    }
}
