/*
 * Tests three span helpers in text.spans. EllipsisLeadingMarginSpan must shift the canvas for an
 * ellipsized last line. PlaceholderSpan must take its font metrics while reporting no width.
 * SegmentFinderAdapter must forward its four boundary queries. TwoLines fixes the geometry so a
 * shift depends only on whether its last line is ellipsized, and a Canvas subclass records each
 * translate instead of drawing.
 */
package text.spans

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.TextPaint
import android.text.SegmentFinder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
class TextSpansTest {
    /** Two lines, "ab\n" and "cd", 100 px wide; the last one ellipsized or not, starting 20 px left of 0. */
    private class TwoLines(val ellipsized: Boolean) : Layout("ab\ncd", TextPaint(), 100, Alignment.ALIGN_NORMAL, 1f, 0f) {
        override fun getLineCount() = 2
        override fun getLineTop(line: Int) = line * 10
        override fun getLineDescent(line: Int) = 2
        override fun getLineStart(line: Int) = intArrayOf(0, 3, 5)[line]
        override fun getParagraphDirection(line: Int) = DIR_LEFT_TO_RIGHT
        override fun getLineContainsTab(line: Int) = false
        override fun getLineDirections(line: Int): Directions? = null
        override fun getTopPadding() = 0
        override fun getBottomPadding() = 0
        override fun getEllipsisStart(line: Int) = 1
        /**
         * Only the second line can be ellipsized, from offset 1, one character long.
         */
        override fun getEllipsisCount(line: Int) = if (ellipsized && line == 1) 1 else 0
        override fun getLineLeft(line: Int) = -20f
        override fun getPrimaryHorizontal(offset: Int) = 30f
    }

    @Test
    fun ellipsisSpanShiftsOnlyAnEllipsizedLastLine() {
        val shifts = mutableListOf<Float>()
        // Each translate records its dx, so the list holds exactly the shifts the span made.
        val canvas = object : Canvas() { override fun translate(dx: Float, dy: Float) { shifts += dx } }
        val paint = Paint()
        val span = EllipsisLeadingMarginSpan()
        span.drawLeadingMargin(canvas, paint, 0, 1, 0, 8, 10, "ab\ncd", 0, 3, true, TwoLines(true))
        span.drawLeadingMargin(canvas, paint, 0, 1, 10, 18, 20, "ab\ncd", 3, 5, false, TwoLines(false))
        assertEquals(emptyList<Float>(), shifts)
        span.drawLeadingMargin(canvas, paint, 0, 1, 10, 18, 20, "ab\ncd", 3, 5, false, TwoLines(true))
        // left padding: width 100 less the ellipsis and what precedes it (50), plus the 20 px overhang
        assertEquals(listOf(70f - paint.measureText("\u2026")), shifts)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun placeholderTakesTheFontMetricsAndNoWidth() {
        val span = PlaceholderSpan()
        // Before getSize has run, the span has no height, so getHeight throws
        // IllegalStateException.
        assertThrows(IllegalStateException::class.java) { span.getHeight() }
        val paint = Paint().apply { textSize = 40f }
        val font = paint.fontMetricsInt
        val fm = Paint.FontMetricsInt()
        // getSize returns width 0 and copies the paint's ascent, descent, leading, top and bottom
        // into fm, after which getHeight returns 0.
        assertEquals(0, span.getSize(paint, "a", 0, 1, fm))
        assertEquals(0, span.getHeight())
        assertEquals(listOf(font.ascent, font.descent, font.leading, font.top, font.bottom),
            listOf(fm.ascent, fm.descent, fm.leading, fm.top, fm.bottom))
        // metrics without a positive line height are refused
        val flat = object : Paint() { override fun getFontMetricsInt() = FontMetricsInt() }
        assertThrows(IllegalArgumentException::class.java) { span.getSize(flat, "a", 0, 1, fm) }
    }

    @Test
    fun segmentFinderAdapterMapsTheFourDirections() {
        // words of "ab cd ef": starts 0, 3, 6 and ends 2, 5, 8
        val starts = intArrayOf(0, 3, 6)
        val ends = intArrayOf(2, 5, 8)
        val words = object : SegmentBoundaries {
            // Each method scans the sorted arrays and returns SegmentFinder.DONE when no boundary
            // lies in that direction.
            override fun previousStartBoundary(n: Int) = starts.lastOrNull { it < n } ?: SegmentFinder.DONE
            override fun nextEndBoundary(n: Int) = ends.firstOrNull { it > n } ?: SegmentFinder.DONE
            override fun nextStartBoundary(n: Int) = starts.firstOrNull { it > n } ?: SegmentFinder.DONE
            override fun previousEndBoundary(n: Int) = ends.lastOrNull { it < n } ?: SegmentFinder.DONE
        }
        val finder: SegmentFinder = SegmentFinderAdapter(words)
        // From 4, inside "cd", the previous start is 3, the previous end is 2 and the next end is
        // 5; from 1 the next start is 3. Each adapter call must return what the matching method of
        // words returns.
        assertEquals(listOf(3, 2, 5, 3), listOf(finder.previousStartBoundary(4), finder.previousEndBoundary(4),
            finder.nextEndBoundary(4), finder.nextStartBoundary(1)))
    }
}
