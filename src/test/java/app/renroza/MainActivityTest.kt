/*
 * Launches MainActivity through StartDriver and checks that the first screen shows the text
 * Program.
 */
package app.renroza

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun startsAndShowsTheAppName() {
        assertTrue(StartDriver().texts().contains("Program"))
    }
}
