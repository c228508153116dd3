package data.export

import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ExportJsonTest {
    @Test
    fun uLongMaxRoundTripsAsUnsignedNumber() {
        val text = Json.encodeToString(B2.z0_2.a, P1.v_2(-1L))
        assertEquals("18446744073709551615", text)
        assertEquals(-1L, (Json.decodeFromString(B2.z0_2.a, text) as P1.v_2).d)
    }
}
