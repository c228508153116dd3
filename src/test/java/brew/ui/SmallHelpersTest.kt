/*
 * Checks that small numeric helpers in brew.ui give exactly what their Compose counterparts give,
 * by calling both on the same inputs, edge values included. The file-level suppression lets the
 * test call Compose's internal functions such as indexSegment and fastCbrt directly. The map
 * trie's buffer functions on TrieNodeKt are looked up by reflection under their access$ names.
 * Packing covers ints and text units, and math covers cube roots, rounding and alpha modulation.
 * The buffer checks cover inserting and removing within a trie node's array, plus the list segment
 * and map bucket index functions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package brew.ui

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.indexSegment as listSegment
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.indexSegment as mapSegment
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.modulate
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.round
import androidx.compose.ui.unit.sp
import androidx.compose.ui.util.fastCbrt as composeCbrt
import androidx.compose.ui.util.packInts as composePackInts
import kotlin.math.roundToLong
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class SmallHelpersTest {
    @Test
    fun packingMatchesCompose() {
        // The pairs put a negative value in each half and Int.MIN_VALUE in the second, so any sign
        // bits spilling from one half into the other would break equality with IntOffset.
        for ((a, b) in listOf(1 to -1, -7 to 3, 0 to Int.MIN_VALUE)) {
            assertEquals(IntOffset(a, b).packedValue, packInts(a, b))
            assertEquals(composePackInts(a, b), packInts(a, b))
        }
        assertEquals(0x1_4180_0000L, spFromInt(16))
        assertEquals(16.sp.packedValue, spFromInt(16))
        assertEquals((-2.5).sp.packedValue, spFromDouble(-2.5))
        assertEquals(TextUnit(-3f, TextUnitType.Em).packedValue, packTextUnit(-3f, TextUnitType.Em.type))
        assertTrue(isUnspecifiedTextUnit(TextUnit.Unspecified.packedValue))
        // Only the exact Unspecified packing counts: zero sp and negative em are both specified
        // values.
        assertFalse(isUnspecifiedTextUnit(spFromInt(0)))
        assertFalse(isUnspecifiedTextUnit(TextUnit(-1f, TextUnitType.Em).packedValue))
    }

    @Test
    fun mathMatchesCompose() {
        assertEquals(3f, fastCbrt(27f), 1e-5f)
        // A delta of 0 demands bit-identical results with Compose's fastCbrt, not merely a close
        // cube root.
        for (x in floatArrayOf(27f, 8f, 0.001f, 12345f, 1f)) assertEquals(composeCbrt(x), fastCbrt(x), 0f)
        // 1.5 and -1.5 sit exactly on a half, so they check the tie direction against
        // Offset.round; 2.49 and -0.51 check values just off a half.
        for ((x, y) in listOf(1.5f to -1.5f, 2.49f to -0.51f)) {
            assertEquals(Offset(x, y).round(), roundOffset(Offset(x, y)))
            assertEquals(Offset(x, y).round().x, fastRoundToInt(x))
        }
        // A NaN offset rounds to (0, 0) in roundOffset, while the scalar rounders below throw
        // IllegalArgumentException for NaN.
        assertEquals(IntOffset(0, 0), roundOffset(Offset(Float.NaN, Float.NaN)))
        // Ties are compared with Kotlin's roundToLong, which gives 3 for 2.5 and -2 for -2.5.
        assertEquals(2.5.roundToLong(), fastRoundToLong(2.5))
        assertEquals((-2.5).roundToLong(), fastRoundToLong(-2.5))
        assertThrows(IllegalArgumentException::class.java) { fastRoundToInt(Float.NaN) }
        assertThrows(IllegalArgumentException::class.java) { fastRoundToLong(Double.NaN) }
        val color = Color(0.2f, 0.4f, 0.6f, 0.8f)
        // Alphas of 2 and NaN lie outside 0..1, so modulateAlpha must handle out-of-range and NaN
        // alphas exactly as modulate does.
        for (alpha in floatArrayOf(0.5f, 0f, 1f, 2f, Float.NaN)) assertEquals(color.modulate(alpha), modulateAlpha(alpha, color))
    }

    @Test
    fun bufferHelpersMatchTrieNode() {
        val trie = Class.forName(
            "androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNodeKt"
        )
        val arr = Array<Any?>::class.java
        val int = Int::class.javaPrimitiveType
        val insert = trie.getMethod("access\$insertEntryAtIndex", arr, int, Any::class.java, Any::class.java)
        val removeEntry = trie.getMethod("access\$removeEntryAtIndex", arr, int)
        val removeNode = trie.getMethod("access\$removeNodeAtIndex", arr, int)
        // The buffer holds two key/value pairs followed by a node, and index 2 is where the second
        // pair starts.
        val buffer: Array<Any?> = arrayOf("k0", 0, "k1", 1, "node")
        val inserted = insertEntryAtIndex(buffer, 2, "k", null)
        // The new key and value land at index 2 and the later pair and node shift right by two.
        // The source buffer stays unchanged, as the check after the reflective call confirms.
        assertArrayEquals(arrayOf("k0", 0, "k", null, "k1", 1, "node"), inserted)
        assertArrayEquals(insert.invoke(null, buffer, 2, "k", null) as Array<*>, inserted)
        assertArrayEquals(arrayOf("k0", 0, "k1", 1, "node"), buffer)
        // Entry removal is tried at both pair starts, and node removal at slot 0 and at the node's
        // slot 4.
        for (i in intArrayOf(0, 2)) {
            assertArrayEquals(removeEntry.invoke(null, buffer, i) as Array<*>, removeEntryAtIndex(i, buffer))
        }
        for (i in intArrayOf(0, 4)) {
            assertArrayEquals(removeNode.invoke(null, buffer, i) as Array<*>, removeNodeAtIndex(i, buffer))
        }
        // The index/shift pairs include negative values, Int.MIN_VALUE and a shift of 30, so sign
        // handling must match both Compose functions.
        for ((index, shift) in listOf(100 to 5, -1 to 0, Int.MIN_VALUE to 30, 0x7654321 to 10)) {
            assertEquals(listSegment(index, shift), indexSegment(index, shift))
            assertEquals(mapSegment(index, shift), bucketIndex(index, shift))
        }
        // Worked case: 100 shifted right by 5 is 3 (100 / 32, rounded down), which is the expected
        // segment.
        assertEquals(3, indexSegment(100, 5))
        assertTrue(intValuesEqual(-4, -4))
        assertFalse(intValuesEqual(4, -4))
    }
}
