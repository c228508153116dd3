/*
 * Checks FontScaleConverter's piecewise-linear lookup between an sp table and a dp table, in both
 * directions and beyond the tables' ends, and its rejection of tables that differ in length or are
 * empty.
 */
package ui.fontscale

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FontScaleConverterTest {
    /**
     * Maps sp 10, 20, 30 to dp 12, 30, 40, pair by pair.
     */
    private val converter = FontScaleConverter(floatArrayOf(10f, 20f, 30f), floatArrayOf(12f, 30f, 40f))

    @Test
    fun looksUpBetweenAndBeyondTablePoints() {
        // An exact table point gives its paired value.
        assertEquals(30f, converter.spToDp(20f), 0.001f)
        // between points: linear between (10, 12) and (20, 30); below the first point: from (0, 0)
        assertEquals(21f, converter.spToDp(15f), 0.001f)
        // 5 is halfway from (0, 0) to (10, 12), so it gives 6.
        assertEquals(6f, converter.spToDp(5f), 0.001f)
        // beyond the last point: the last point's ratio; negative sizes mirror positive ones
        assertEquals(80f, converter.spToDp(60f), 0.001f)
        // -15 gives the negative of 15's result, 21.
        assertEquals(-21f, converter.spToDp(-15f), 0.001f)
        // the other direction reads the tables swapped
        assertEquals(15f, converter.dpToSp(21f), 0.001f)
        // 80 lies past the dp table's last point, 40, so it scales by 30 / 40 to give 60.
        assertEquals(60f, converter.dpToSp(80f), 0.001f)
    }

    @Test
    fun rejectsUnequalOrEmptyTables() {
        assertThrows(IllegalArgumentException::class.java) { FontScaleConverter(floatArrayOf(1f, 2f), floatArrayOf(1f)) }
        // Both unequal lengths and empty tables throw IllegalArgumentException.
        assertThrows(IllegalArgumentException::class.java) { FontScaleConverter(floatArrayOf(), floatArrayOf()) }
    }
}
