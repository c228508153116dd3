package brew.ui

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.AbstractEncoder
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.EmptySerializersModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class JsonHelpersTest {
    private abstract class Base : ValueDecoder() {
        override val serializersModule = EmptySerializersModule()
        override fun decodeNull(): Nothing? = null
        override fun decodeElementIndex(descriptor: SerialDescriptor) = CompositeDecoder.DECODE_DONE
    }

    @Test
    fun valueDecoderReturnsValuesInCallOrder() {
        val values = ArrayDeque(listOf<Any>(7, "seven", 7L, true))
        val decoder = object : Base() {
            override fun decodeValue(): Any = values.removeFirst()
        }
        val descriptor = PrimitiveSerialDescriptor("any", PrimitiveKind.INT)
        assertEquals(
            listOf(7, "seven", 7L, true),
            listOf(decoder.decodeInt(), decoder.decodeStringElement(descriptor, 3), decoder.beginStructure(descriptor).decodeLongElement(descriptor, 0), decoder.decodeBoolean()),
        )
        assertThrows(SerializationException::class.java) { object : Base() {}.decodeInt() }
    }

    @Test
    fun jsonOnlyChecksAcceptJsonAndRefuseOthers() {
        val checked = object : KSerializer<Int> {
            override val descriptor = PrimitiveSerialDescriptor("checked", PrimitiveKind.INT)
            override fun serialize(encoder: Encoder, value: Int) {
                requireJsonEncoder(encoder)
                encoder.encodeInt(value)
            }
            override fun deserialize(decoder: Decoder) = requireJsonDecoder(decoder).decodeInt()
        }
        assertEquals(5, Json.decodeFromString(checked, Json.encodeToString(checked, 5)))
        assertThrows(IllegalStateException::class.java) { requireJsonDecoder(object : Base() {}) }
        assertThrows(IllegalStateException::class.java) {
            requireJsonEncoder(object : AbstractEncoder() { override val serializersModule = EmptySerializersModule() })
        }
    }
}
