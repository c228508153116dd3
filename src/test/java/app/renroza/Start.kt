/*
 * Starts the app and prints the first screen's texts. When the script property names a file, it
 * runs each line of that file through StartDriver.perform and prints the screen after every
 * action, with the line as the title.
 */
package app.renroza

import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The README's start command: `-Dscript=FILE` names an optional action script, one action a line. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class Start {
    @Test
    fun run() {
        val app = StartDriver()
        app.printScreen("start")
        val script = System.getProperty("script")?.takeIf { it.isNotBlank() } ?: return
        // Lines are trimmed, and blank lines and lines starting with # are skipped.
        for (line in File(script).readLines().map { it.trim() }.filter { it.isNotEmpty() && !it.startsWith("#") }) {
            app.perform(line)
            app.printScreen(line)
        }
    }
}
