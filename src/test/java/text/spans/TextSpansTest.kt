package text.spans

import android.graphics.Paint
import android.text.SegmentFinder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
class TextSpansTest {
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun placeholderTakesTheFontMetricsAndNoWidth() {
        val span = PlaceholderSpan()
        assertThrows(IllegalStateException::class.java) { span.getHeight() }
        val paint = Paint().apply { textSize = 40f }
        val font = paint.fontMetricsInt
        val fm = Paint.FontMetricsInt()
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
        val words = object : C0.c_2 {
            override fun e(n: Int) = starts.lastOrNull { it < n } ?: SegmentFinder.DONE
            override fun f(n: Int) = ends.firstOrNull { it > n } ?: SegmentFinder.DONE
            override fun g(n: Int) = starts.firstOrNull { it > n } ?: SegmentFinder.DONE
            override fun h(n: Int) = ends.lastOrNull { it < n } ?: SegmentFinder.DONE
        }
        val finder: SegmentFinder = C0.a_2(words)
        assertEquals(listOf(3, 2, 5, 3), listOf(finder.previousStartBoundary(4), finder.previousEndBoundary(4),
            finder.nextEndBoundary(4), finder.nextStartBoundary(1)))
    }
}
