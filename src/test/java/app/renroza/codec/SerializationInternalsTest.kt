/*
 * Pins down the behaviour of helpers that build kotlinx.serialization descriptors, collect
 * alternative names, decode from plain values, guard Json-only serializers, encode UTF-8 and look
 * up cached schema data. ConditionalTask instances are built with their inputs and invoked once,
 * and the results are compared with what kotlinx.serialization itself produces. The
 * alternative-names check uses proxy annotations and hand-built descriptors, so each element
 * carries exactly the annotations wanted.
 */
@file:OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.renroza.codec

import app.renroza.data.TypedHolder
import brew.ui.ValueDecoder
import brew.ui.encodeUtf8
import brew.ui.requireJsonDecoder
import brew.ui.requireJsonEncoder
import compat.serialization.EnumSerializerValues
import compat.serialization.ObjectSerializerAnnotations
import java.lang.reflect.Proxy
import java.util.concurrent.ConcurrentHashMap
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.descriptors.elementNames
import kotlinx.serialization.encoding.AbstractDecoder
import kotlinx.serialization.encoding.AbstractEncoder
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNames
import kotlinx.serialization.json.internal.DescriptorSchemaCache
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.modules.SerializersModule
import okio.ByteString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SerializationInternalsTest {
    /**
     * Three constants in a fixed order for the enum descriptor check.
     */
    private enum class Roast { LIGHT, MEDIUM, DARK }

    @Test
    fun enumAndObjectDescriptors() {
        // The result is an enum descriptor named by the given string, and its element names follow
        // the order in which the constants are declared.
        val roast = ConditionalTask(EnumSerializerValues(Roast.values()), 0, "Roast").invoke() as SerialDescriptor
        assertEquals(SerialKind.ENUM, roast.kind)
        assertEquals("Roast", roast.serialName)
        assertEquals(listOf("LIGHT", "MEDIUM", "DARK"), roast.elementNames.toList())

        val tag = JsonNames("t")
        // For kotlin.Unit the result equals Unit's own object descriptor and carries the
        // annotations passed in.
        val unit = ConditionalTask("kotlin.Unit", ObjectSerializerAnnotations(listOf(tag))).invoke() as SerialDescriptor
        assertEquals(Unit.serializer().descriptor, unit)
        assertEquals(StructureKind.OBJECT, unit.kind)
        assertEquals(listOf(tag), unit.annotations)
    }

    // An alternative-names annotation of the type ConditionalTask looks for.
    private fun names(vararg names: String) = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(JsonNames::class.java)) { _, m, _ ->
        if (m.name == "names") names else JsonNames::class.java
    } as Annotation

    @Test
    fun namesMapTakesOneAlternativeNamesAnnotationAndFoldsOnlyCaseInsensitiveEnums() {
        // Builds descriptor D with elements One, Two and Three, each taking its own slot of
        // annotations, so exactly three lists must be passed. ENUM gives an enum descriptor, and
        // any other kind gives a class descriptor.
        fun descriptor(kind: SerialKind, vararg annotations: List<Annotation>): SerialDescriptor {
            val elements: ClassSerialDescriptorBuilder.() -> Unit = {
                listOf("One", "Two", "Three").forEachIndexed { i, name ->
                    element(name, buildSerialDescriptor("D.$name", StructureKind.OBJECT), annotations[i])
                }
            }
            return if (kind == SerialKind.ENUM) buildSerialDescriptor("D", kind, builder = elements) else buildClassSerialDescriptor("D", builderAction = elements)
        }
        // The result maps each accepted name to the index of its element.
        fun map(descriptor: SerialDescriptor, json: Json) = ConditionalTask(descriptor, 2, json).invoke()
        val folding = Json { decodeEnumsCaseInsensitive = true }
        // names makes proxies whose names call returns the given array and whose other calls, such
        // as annotationType, return the JsonNames class. Element One gets one such annotation, Two
        // gets two and Three gets none.
        val annotated = listOf(listOf(names("Uno", "ein")), listOf(names("Dos"), names("zwei")), emptyList())
        val enum = descriptor(SerialKind.ENUM, *annotated.toTypedArray())
        // Without folding, only Uno and ein from element One appear; element Two carries two such
        // annotations and adds nothing.
        assertEquals(mapOf("Uno" to 0, "ein" to 0), map(enum, Json))
        // With case folding every name is lower-cased, so Uno becomes uno, and the element names
        // one, two and three are added; two maps to 1 even though Two's annotations were skipped.
        assertEquals(mapOf("uno" to 0, "ein" to 0, "one" to 0, "two" to 1, "three" to 2), map(enum, folding))
        val klass = descriptor(StructureKind.CLASS, *annotated.toTypedArray())
        // A class descriptor gets no folding, even with the flag set.
        assertEquals(mapOf("Uno" to 0, "ein" to 0), map(klass, folding))
        // With no alternative names and no folding, the result is the shared empty map itself.
        assertSame(emptyMap<Any?, Any?>(), map(descriptor(SerialKind.ENUM, emptyList(), emptyList(), emptyList()), Json))
    }

    @Test
    fun valueDecoderGivesValuesInCallOrderAndThrowsWithoutThem() {
        class Values(vararg values: Any) : ValueDecoder() {
            /**
             * The iterator hands out the values in the order the decode calls ask for them.
             */
            val next = values.iterator()
            override fun decodeValue(): Any = next.next()
            /**
             * Sequential decoding lets the triple read its three elements without element indices.
             */
            override fun decodeSequentially() = true
            override fun decodeElementIndex(descriptor: SerialDescriptor) = CompositeDecoder.DECODE_DONE
            override fun decodeNull(): Nothing? = null
            override val serializersModule: SerializersModule = EmptySerializersModule()
        }
        val triple = kotlinx.serialization.builtins.TripleSerializer(Int.serializer(), String.serializer().nullable, Long.serializer())
        // The nullable middle element still decodes to its string.
        assertEquals(Triple(4, "b", 9L), Values(4, "b", 9L).decodeSerializableValue(triple))
        assertEquals(listOf(true, 'c', 2.5), Values(true, 'c', 2.5).run { listOf(decodeBoolean(), decodeChar(), decodeDouble()) })
        // decodeValue is not overridden here, and a typed decode then throws
        // SerializationException.
        val none = object : ValueDecoder() {
            override fun decodeElementIndex(descriptor: SerialDescriptor) = CompositeDecoder.DECODE_DONE
            override fun decodeNull(): Nothing? = null
            override val serializersModule: SerializersModule = EmptySerializersModule()
        }
        assertThrows(SerializationException::class.java) { none.decodeInt() }
    }

    /**
     * Works only with Json: serialize checks the encoder first, and deserialize returns the text
     * of the decoded JSON element, so [1] reads back as [1].
     */
    private object JsonOnly : KSerializer<String> {
        override val descriptor = PrimitiveSerialDescriptor("JsonOnly", PrimitiveKind.STRING)
        override fun serialize(encoder: Encoder, value: String) {
            requireJsonEncoder(encoder)
            encoder.encodeString(value)
        }
        override fun deserialize(decoder: Decoder) = requireJsonDecoder(decoder).decodeJsonElement().toString()
    }

    @Test
    fun jsonOnlySerializerRefusesOtherFormats() {
        assertEquals("\"x\"", Json.encodeToString(JsonOnly, "x"))
        assertEquals("[1]", Json.decodeFromString(JsonOnly, "[1]"))
        val encoder = object : AbstractEncoder() {
            override val serializersModule = EmptySerializersModule()
        }
        val decoder = object : AbstractDecoder() {
            override val serializersModule = EmptySerializersModule()
            override fun decodeElementIndex(descriptor: SerialDescriptor) = CompositeDecoder.DECODE_DONE
        }
        // A plain encoder or decoder makes the Json checks throw IllegalStateException.
        assertThrows(IllegalStateException::class.java) { encoder.encodeSerializableValue(JsonOnly, "x") }
        assertThrows(IllegalStateException::class.java) { decoder.decodeSerializableValue(JsonOnly) }
    }

    @Test
    fun encodeUtf8KeepsTheText() {
        val text = "crème ☕"
        val bytes = encodeUtf8(text)
        // The bytes are the text's UTF-8 encoding.
        assertEquals(ByteString.of(*text.toByteArray()), bytes)
        // Reading the text back returns the same String instance, not just an equal copy.
        assertSame(text, bytes.utf8())
    }

    @Test
    fun descriptorCacheLooksUpByDescriptorThenKey() {
        // target is a map from a descriptor to a map of keys and values.
        val cache = TypedHolder(0)
        val descriptor = String.serializer().descriptor
        val key = DescriptorSchemaCache.Key<Any>()
        (cache.target as ConcurrentHashMap<Any, Any>)[String.serializer().descriptor] = mapOf(key to "names")
        // The value is found by looking up the descriptor first and then the key.
        assertEquals("names", cache.findCached(descriptor, key))
        // A fresh key or a different descriptor gives null.
        assertNull(cache.findCached(descriptor, DescriptorSchemaCache.Key<Any>()))
        assertNull(cache.findCached(Int.serializer().descriptor, key))
    }
}
