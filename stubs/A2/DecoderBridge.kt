// Hands a real kotlinx.serialization decoder (a Decoder that is also a CompositeDecoder) to Java code that takes A2.b_2 or A2.a_2.
package A2

import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.modules.SerializersModule

class DecoderBridge private constructor(private val real: Any) :
    b_2, a_2, Decoder by real as Decoder, CompositeDecoder by real as CompositeDecoder {
    override val serializersModule: SerializersModule get() = (real as Decoder).serializersModule

    companion object {
        @JvmStatic
        fun of(decoder: Any): DecoderBridge = decoder as? DecoderBridge ?: DecoderBridge(decoder)
    }
}
