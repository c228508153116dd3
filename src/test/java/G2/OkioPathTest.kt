package G2

import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OkioPathTest {
    private fun path(text: String) = F2.l_2(f2.a_2.Y(text))

    @Test
    fun rootLength() {
        assertEquals(listOf(1, 5, 3, -1), listOf("/", "\\\\srv\\share", "C:\\x", "1:\\x").map { b_2.a(path(it)) })
    }

    @Test
    fun resolveNormalises() {
        fun resolve(parent: String, child: String) = b_2.b(path(parent), path(child), true).toString()
        assertEquals("x/a/b", resolve("x", "a//./b"))
        assertEquals("/a", resolve("/", "../a"))
        assertEquals("../../a", resolve("..", "../a"))
        assertEquals("/b", resolve("a", "/b"))
        assertEquals("C:\\x", resolve("a", "C:\\x"))
    }

    @Test
    fun resourceFileSystemStaysUnderItsRoots() {
        val resources = d_2(ClassLoader.getSystemClassLoader())
        val found = resources.b(E2.a_2.l("robolectric.properties", false))
        assertTrue(found!!.metadata.isRegularFile)
        assertNull(resources.b(E2.a_2.l("no/such/resource.txt", false)))
        assertEquals(found.metadata.size, resources.b(E2.a_2.l("../robolectric.properties", false))!!.metadata.size)
        // build.sh sits two levels above target/test-classes, out of the roots' reach
        assertTrue(File("build.sh").exists())
        assertNull(resources.b(E2.a_2.l("../../build.sh", false)))
    }
}
