/*
 * Tests path helpers in data.files over okio paths built from raw UTF-8 bytes. It covers root
 * lengths for slash, UNC and drive roots, resolution that normalises "." and doubled separators,
 * and a ResourceFileSystem that must not reach files above its class-path roots. The suppression
 * allows okio's internal Path constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package data.files

import java.io.File
import okio.ByteString.Companion.encodeUtf8
import okio.Path
import okio.Path.Companion.toPath
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OkioPathTest {
    private fun path(text: String) = Path(text.encodeUtf8())

    @Test
    fun rootLength() {
        // "/" is 1 character; the UNC root \\srv is 5; "C:\" is 3; "1:\x" has no drive letter, so
        // it gives -1.
        assertEquals(listOf(1, 5, 3, -1), listOf("/", "\\\\srv\\share", "C:\\x", "1:\\x").map { PathSyntax.rootLength(path(it)) })
    }

    @Test
    fun resolveNormalises() {
        fun resolve(parent: String, child: String) = PathSyntax.resolve(path(parent), path(child), true).toString()
        assertEquals("x/a/b", resolve("x", "a//./b"))
        // ".." cannot climb above "/", but under a relative parent of ".." it is kept, giving
        // "../../a".
        assertEquals("/a", resolve("/", "../a"))
        assertEquals("../../a", resolve("..", "../a"))
        // An absolute child, whether slash-rooted or drive-rooted, replaces the parent entirely.
        assertEquals("/b", resolve("a", "/b"))
        assertEquals("C:\\x", resolve("a", "C:\\x"))
    }

    @Test
    fun resourceFileSystemStaysUnderItsRoots() {
        val resources = ResourceFileSystem(ClassLoader.getSystemClassLoader())
        val found = resources.metadataOrNull("robolectric.properties".toPath(false))
        assertTrue(found!!.isRegularFile)
        assertNull(resources.metadataOrNull("no/such/resource.txt".toPath(false)))
        // A leading ".." still resolves within the roots, to a file of the same size.
        assertEquals(found.size, resources.metadataOrNull("../robolectric.properties".toPath(false))!!.size)
        // build.sh sits two levels above target/test-classes, out of the roots' reach
        assertTrue(File("build.sh").exists())
        assertNull(resources.metadataOrNull("../../build.sh".toPath(false)))
    }
}
