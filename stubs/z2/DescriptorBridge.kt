// Hands a real kotlinx.serialization descriptor to Java code that takes z2.g_2; it equals the descriptor it wraps.
@file:OptIn(ExperimentalSerializationApi::class)
package z2

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor

open class DescriptorBridge(val real: SerialDescriptor) : g_2, SerialDescriptor by real {
    override fun equals(other: Any?): Boolean = real == (if (other is DescriptorBridge) other.real else other)

    override fun hashCode(): Int = real.hashCode()

    override fun toString(): String = real.toString()
}
