package data.export

import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.AbstractDecoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.EmptySerializersModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ExportJsonTest {
    private val coffees = ListSerializer(ExportCoffee.Companion.serializer())

    @Test
    fun coffeesWithBrewsRoundTrip() {
        val brew = ExportBrew(18.0, 36.5, 40.0, 2.5, 28, 93.0, true, false, 4, true, 1700L, "sweet", 1600L)
        val plain = ExportBrew(15.0, 250.0, null, null, null, null, false, false, null, false, null, null, 1500L)
        val list = listOf(ExportCoffee("Kenya", "light", 1000L, listOf(brew, plain)), ExportCoffee("Decaf", null, 2000L, emptyList<ExportBrew>()))
        val text = Json.encodeToString(coffees, list)
        assertEquals(list, Json.decodeFromString(coffees, text))
    }

    @Test
    fun missingAndUnknownElements() {
        val brew = """{"groundsWeightG":15.0,"liquidWeightG":250.0"""
        val noCreatedAt = assertThrows(MissingFieldException::class.java) {
            Json.decodeFromString(coffees, """[{"name":"A","createdAt":1,"brews":[$brew}]}]""")
        }
        assertEquals(listOf("createdAt"), noCreatedAt.missingFields)
        // optional fields left out read as null, false and the empty list
        assertEquals(
            listOf(ExportCoffee("A", null, 1L, listOf(ExportBrew(15.0, 250.0, null, null, null, null, false, false, null, false, null, null, 7L)))),
            Json.decodeFromString(coffees, """[{"name":"A","createdAt":1,"brews":[$brew,"createdAt":7}]}]"""),
        )
        assertEquals(emptyList<Any>(), (Json.decodeFromString(coffees, """[{"name":"A","createdAt":1}]""")[0] as ExportCoffee).brews)
        val unknownIndex = object : AbstractDecoder() {
            override val serializersModule = EmptySerializersModule()
            override fun decodeElementIndex(descriptor: SerialDescriptor) = descriptor.elementsCount
        }
        assertThrows(SerializationException::class.java) { ExportCoffee.Companion.serializer().deserialize(unknownIndex) }
        assertThrows(SerializationException::class.java) { ExportBrew.Companion.serializer().deserialize(unknownIndex) }
    }

    @Test
    fun uLongMaxRoundTripsAsUnsignedNumber() {
        val text = Json.encodeToString(B2.z0_2.a, P1.v_2(-1L))
        assertEquals("18446744073709551615", text)
        assertEquals(-1L, (Json.decodeFromString(B2.z0_2.a, text) as P1.v_2).d)
    }
}
