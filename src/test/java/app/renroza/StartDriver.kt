/*
 * Launches MainActivity under Robolectric and acts on its Compose UI through semantics nodes
 * rather than pixels. Each action finds the smallest node that shows a given text and has the
 * needed click, long-click or set-text action. It invokes that action and then calls idle so the
 * screen settles before the next step. Reads and actions go to a showing dialog before the
 * activity window. perform maps one script line onto these actions for Start, and the tests call
 * the actions directly.
 */
package app.renroza

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import java.io.File
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Runs MainActivity under Robolectric and drives it by text, as a person would: the start and the tests use it. */
class StartDriver {
    /**
     * setup takes the activity through creation to the resumed state, so its window and Compose
     * content exist.
     */
    val activity: MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    init { idle() }

    @OptIn(ExperimentalComposeUiApi::class)
    fun idle() {
        // Twenty rounds of running the main looper, laying out and sleeping 5 ms give work on
        // other threads time to post its results back.
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idle()
            // Compose measures changed content that cannot resize its view when the view draws, which
            // Robolectric does not do: lay it out here.
            roots().forEach { it.measureAndLayoutForTest() }
            Thread.sleep(5)
        }
        // A last pass runs anything that the final layout posted.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun find(v: View): ViewRootForTest? {
        if (v is ViewRootForTest) return v
        // Searches depth-first, and the first Compose root found wins.
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
        return null
    }

    // a dialog's window is a separate root: the newest one comes first
    private fun roots(): List<ViewRootForTest> =
        listOfNotNull(ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView, activity.window.decorView)
            .mapNotNull { find(it) }

    /**
     * While a dialog is showing, texts and actions see only the dialog.
     */
    private fun root(): ViewRootForTest = roots().firstOrNull() ?: error("no Compose view on screen")

    /**
     * A pre-order walk of the unmerged tree, so a parent comes before its children.
     */
    private fun nodes(n: SemanticsNode = root().semanticsOwner.unmergedRootSemanticsNode): List<SemanticsNode> =
        listOf(n) + n.children.flatMap { nodes(it) }

    /**
     * Editable text is included, so a field can be found by the value it currently holds.
     */
    private fun ownTexts(n: SemanticsNode): List<String> =
        (n.config.getOrNull(SemanticsProperties.Text).orEmpty() +
            listOfNotNull(n.config.getOrNull(SemanticsProperties.EditableText))).map { it.text }

    /** The texts on screen, in layout order. */
    fun texts(): List<String> = nodes().flatMap { ownTexts(it) }

    /** The smallest node with the action whose subtree shows the text. */
    private fun target(text: String, has: (SemanticsNode) -> Boolean): SemanticsNode =
        nodes().filter { has(it) && nodes(it).any { c -> text in ownTexts(c) } }
            .minByOrNull { nodes(it).size } ?: error("nothing to act on shows \"$text\"; screen: ${texts()}")

    fun tap(text: String) {
        // Ties in size keep the first node in layout order; the !! throws if the chosen node's
        // action has no lambda.
        target(text) { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    fun longPress(text: String) {
        target(text) { it.config.getOrNull(SemanticsActions.OnLongClick) != null }
            .config[SemanticsActions.OnLongClick].action!!.invoke()
        idle()
    }

    fun type(field: String, value: String) {
        target(field) { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        idle()
    }

    fun back() {
        // a showing dialog has its own back dispatcher
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.onBackPressed()
            ?: activity.onBackPressedDispatcher.onBackPressed()
        idle()
    }

    fun shot(file: String) {
        val view = activity.window.decorView
        // Draws only the activity window, and createBitmap fails if the view has no size yet.
        val bmp = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bmp))
        // Missing parent folders are created, and the PNG is written at full quality.
        File(file).apply { absoluteFile.parentFile.mkdirs() }.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** Answers the pending file request (Export's or Import's) with FILE, as a file picker would; waits up to 5 s for the screen to change. */
    fun answer(file: String) {
        // Takes the pending request off the shadow's queue, so each request can be answered only
        // once.
        val request = shadowOf(activity).nextStartedActivityForResult ?: error("no file request is pending")
        val before = texts()
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(File(file).absoluteFile)))
        // Idles up to 50 more rounds while the texts stay the same; a screen that never changes
        // ends the wait without an error.
        repeat(50) { if (texts() == before) idle() }
    }

    /** One script line: tap TEXT, longpress TEXT, type FIELD = VALUE, back, shot FILE, answer FILE. */
    fun perform(line: String) {
        // The verb is the text before the first space, and arg is the trimmed rest, or empty when
        // there is none.
        val verb = line.substringBefore(' ')
        val arg = line.substringAfter(' ', "").trim()
        // type splits at the first '=', so "type DOSE = 18" types 18 into the field that shows
        // DOSE.
        when (verb) {
            "tap" -> tap(arg)
            "longpress" -> longPress(arg)
            "type" -> type(arg.substringBefore('=').trim(), arg.substringAfter('=', "").trim())
            "back" -> back()
            "shot" -> shot(arg)
            "answer" -> answer(arg)
            else -> error("unknown action: $line")
        }
    }

    fun printScreen(title: String) {
        println("== $title")
        texts().forEach { println("  $it") }
    }
}
