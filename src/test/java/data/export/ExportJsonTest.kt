/*
 * Tests the JSON import in data.export against a real database. A refused import must name the
 * missing field and leave existing rows intact, and optional fields that are left out must read as
 * null or false. The generated serializers must reject an unknown element index. The file also
 * round-trips the largest unsigned long through ULongSerializer. Imports go through
 * SuspendFunction with 1 and the document text, and each test instance opens the database and
 * closes it afterwards.
 */
package data.export

import app.dao.CoffeeEntity
import app.repository.CoffeeDatabaseHolder
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.AbstractDecoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.EmptySerializersModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ExportJsonTest {
    private val db = CoffeeDatabaseHolder.open(RuntimeEnvironment.getApplication())

    @After
    fun close() = db.database.close()

    private fun import(text: String) = runBlocking { SuspendFunction(db.coffeeDao, db.dao, 1, text).execute() }

    @Test
    fun importRefusesMissingFieldsAndDefaultsOptionalOnes() = runBlocking {
        db.coffeeDao.insert(CoffeeEntity(0, "Kept", null, 1))
        val brew = """{"groundsWeightG":15.0,"liquidWeightG":250.0"""
        // The brew object lacks createdAt, so the import throws MissingFieldException naming it.
        // "Kept" is still there afterwards, so the failed import left existing rows alone.
        val refused = assertThrows(MissingFieldException::class.java) {
            import("""[{"name":"A","createdAt":1,"brews":[$brew}]}]""")
        }
        assertEquals(listOf("createdAt"), refused.missingFields)
        assertEquals(listOf("Kept"), db.coffeeDao.getAll().map { it.name })

        // optional fields left out read as null and false
        assertEquals(1, import("""[{"name":"A","createdAt":1,"brews":[$brew,"createdAt":7}]}]"""))
        // With createdAt 7 supplied, the import reports 1 coffee, and single() shows that only "A"
        // remains and "Kept" was replaced.
        val coffee = db.coffeeDao.getAll().single()
        val read = db.coffeeDao.getBrews(coffee.id).single()
        assertEquals(listOf("A", null), listOf(coffee.name, coffee.roastLevel))
        assertEquals(
            listOf(15.0, 250.0, null, null, null, null, false, false, null, false, null, null, 7L),
            read.run { listOf(groundsWeightG, liquidWeightG, liquidVolumeMl, grindSize, brewTimeSec, waterTemp, usedDispenser, usedLeveler, rating, isFavorite, favoritedAt, notes, createdAt) },
        )

        // A decoder whose element index always equals elementsCount points one past the last
        // field, which both serializers must refuse.
        val unknownIndex = object : AbstractDecoder() {
            override val serializersModule = EmptySerializersModule()
            override fun decodeElementIndex(descriptor: SerialDescriptor) = descriptor.elementsCount
        }
        assertThrows(SerializationException::class.java) { ExportCoffee.Companion.serializer().deserialize(unknownIndex) }
        assertThrows(SerializationException::class.java) { ExportBrew.Companion.serializer().deserialize(unknownIndex) }
        // Ending with Unit makes runBlocking return Unit, so the test method returns Unit.
        Unit
    }

    @Test
    fun uLongMaxRoundTripsAsUnsignedNumber() {
        val text = Json.encodeToString(ULongSerializer.INSTANCE, compat.kotlin.ULongBox(-1L))
        // -1L has every bit set, which read as unsigned is 18446744073709551615; decoding that
        // text gives back -1L.
        assertEquals("18446744073709551615", text)
        assertEquals(-1L, (Json.decodeFromString(ULongSerializer.INSTANCE, text) as compat.kotlin.ULongBox).data)
    }
}
