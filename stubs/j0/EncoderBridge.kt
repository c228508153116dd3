// Hands a real kotlinx.serialization encoder (an Encoder that is also a CompositeEncoder) to Java code that takes j0.c_2.
package j0

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.AbstractEncoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.modules.SerializersModule

class EncoderBridge private constructor(private val real: Any) :
    c_2, Encoder by real as Encoder, CompositeEncoder by real as CompositeEncoder {
    override val serializersModule: SerializersModule get() = (real as Encoder).serializersModule

    override fun z(descriptor: SerialDescriptor, index: Int): Boolean = (real as AbstractEncoder).encodeElement(descriptor, index)

    companion object {
        @JvmStatic
        fun of(encoder: Any): c_2 = encoder as? c_2 ?: EncoderBridge(encoder)
    }
}
