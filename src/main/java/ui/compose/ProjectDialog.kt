/*
 * Shows content in a window owned by a PopupDialog for as long as the composable is composed. The
 * dialog is built once per hosting view and filled with a slot that reads the latest content. A
 * DisposableEffect ties the window to this call's presence in the composition, and after every
 * recomposition a SideEffect passes the current callback, flags and layout direction to the
 * dialog.
 */
package ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCompositionContext
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalView
import java.util.UUID

/**
 * Shows [content] in a dialog window of its own while this is in the composition. Back presses
 * and touches outside call [onDismissRequest] as [properties] allow; the dialog goes away when
 * the caller stops composing it.
 */
@Composable
fun ProjectDialog(
    onDismissRequest: () -> Unit,
    properties: ActionState = ActionState(true, true),
    content: @Composable () -> Unit,
) {
    val view = LocalView.current
    val layoutDirection = LocalLayoutDirection.current
    val parent = rememberCompositionContext()
    val currentContent by rememberUpdatedState(content)
    // The id survives recreation, so the dialog's saveable-state key "Dialog:" plus this id stays
    // the same and restored state finds its owner.
    val dialogId = rememberSaveable { UniqueIdProvider.uuidDefault.invoke() as UUID }
    // A fresh wrapper is made on every recomposition around the current onDismissRequest; the
    // SideEffect hands it to the dialog.
    val onDismiss = { onDismissRequest() }
    // Keyed only on view. A new properties value or layout direction does not rebuild the dialog;
    // those reach the existing one through the SideEffect.
    val dialog = remember(view) {
        PopupDialog(onDismiss, properties, view, layoutDirection, dialogId).apply {
            // the content is read when composed, so the newest one shows
            val slot = object : State<Any> {
                override val value: Any get() = JavaContent(currentContent)
            }
            setContent(parent, ContentSlotLambda(slot, 1))
        }
    }
    // Keyed on dialog, so the effect's disposal runs when this call leaves the composition or the
    // view changes. That disposal is how the window goes away.
    DisposableEffect(dialog) {
        DialogShowAction(dialog, 0).invoke(this) as DisposableEffectResult
    }
    // SideEffect runs after each successful recomposition, so the dialog never keeps a callback or
    // flags older than the last composed values.
    SideEffect {
        ComposeActionCallback(dialog, onDismiss, properties, layoutDirection, 0).invoke()
    }
}

/** A composable lambda as the Java slot lambdas call it: invoke(composer, changed). */
private class JavaContent(private val content: @Composable () -> Unit) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        (content as (Composer, Int) -> Unit)(p1 as Composer, p2 as Int)
        return Unit
    }
}
