/*
 * Builds the new-coffee and edit-coffee forms on one private layout, CoffeeForm, which draws a
 * title, a name field and a roast-level field over a bottom bar of actions. Each public form
 * collects its view model's uiState, wraps its onDone, and makes two FocusKeyHandler instances
 * bound to the view model's setName and setRoastLevel. The fields send each change to those
 * handlers, and the view model's updated state comes back in as the field values. The bottom bar
 * is an ActionButtonLambda given the state, the view model and the done callback; FormActions is a
 * row of CANCEL and a labelled button.
 */
package brew.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.brews.save.ActionButtonLambda
import app.brews.save.FocusKeyHandler
import brew.ui.components.SectionLabel
import create.CreateViewModel
import edit.EditViewModel

/** The new-coffee form (ContentLambda kind 0): ADD saves and goes back, enabled once the name is not blank. */
@Composable
fun NewCoffeeForm(onDone: () -> Unit, viewModel: CreateViewModel) {
    // Collected as State, so each change to the text or roast level recomposes the fields with the
    // new values.
    val state = viewModel.uiState.collectAsState()
    val done = remember(onDone) { { onDone() } }
    // FocusKeyHandler kind 0 writes the name, kind 1 the roast level.
    val onName = remember(viewModel) {
        // Remembered per view model, so the handler is rebuilt only when a different view model is
        // passed. The name and JVM signature strings pick the setter that takes one String.
        FocusKeyHandler(1, viewModel, CreateViewModel::class.java, "setName", "setName(Ljava/lang/String;)V", 0, 0)
    }
    val onRoastLevel = remember(viewModel) {
        FocusKeyHandler(1, viewModel, CreateViewModel::class.java, "setRoastLevel", "setRoastLevel(Ljava/lang/String;)V", 0, 1)
    }
    CoffeeForm("NEW COFFEE", state.value.text, state.value.roastLevel, onName, onRoastLevel) {
        // The State object itself is passed rather than its current value.
        ActionButtonLambda(0, state, viewModel, done).invoke(currentComposer, 0)
    }
}

/** The edit-coffee form (ContentLambda kind 5): SAVE writes the coffee back and goes back. */
@Composable
fun EditCoffeeForm(onDone: () -> Unit, viewModel: EditViewModel) {
    val state = viewModel.uiState.collectAsState()
    val done = remember(onDone) { { onDone() } }
    // FocusKeyHandler kind 13 writes the name, kind 14 the roast level.
    val onName = remember(viewModel) {
        FocusKeyHandler(1, viewModel, EditViewModel::class.java, "setName", "setName(Ljava/lang/String;)V", 0, 13)
    }
    val onRoastLevel = remember(viewModel) {
        FocusKeyHandler(1, viewModel, EditViewModel::class.java, "setRoastLevel", "setRoastLevel(Ljava/lang/String;)V", 0, 14)
    }
    CoffeeForm("EDIT COFFEE", state.value.text, state.value.roastLevel, onName, onRoastLevel) {
        // Kind 2 here, where the new-coffee form uses kind 0.
        ActionButtonLambda(2, state, viewModel, done).invoke(currentComposer, 0)
    }
}

/**
 * The shared layout of both coffee forms. The Column does not scroll, so its content must fit the
 * screen above the actions.
 */
@Composable
private fun CoffeeForm(
    title: String,
    name: String,
    roastLevel: String,
    onName: FocusKeyHandler,
    onRoastLevel: FocusKeyHandler,
    actions: @Composable () -> Unit,
) {
    // actions becomes the Scaffold's bottom bar, and the padding Scaffold supplies keeps the
    // fields clear of it.
    Scaffold(bottomBar = actions, containerColor = MaterialTheme.colorScheme.background) { padding ->
        Column(
            modifier = Modifier.fillMaxSize().padding(padding).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(14.dp),
        ) {
            SectionLabel(title)
            // Each change goes to onName; the value shown is whatever name the caller passes in
            // from the view model's state.
            BrewTextField(value = name, onValueChange = { onName.invoke(it) }, modifier = Modifier.fillMaxWidth(), placeholder = "Name")
            SubtleDivider()
            BrewTextField(
                value = roastLevel,
                onValueChange = { onRoastLevel.invoke(it) },
                modifier = Modifier.fillMaxWidth(),
                placeholder = "Roast level",
            )
            SubtleDivider()
        }
    }
}

/** A form's buttons (ActionButtonLambda): CANCEL goes back unsaved, the labelled one saves. */
@Composable
fun FormActions(label: String, onClick: () -> Unit, onCancel: () -> Unit, enabled: Boolean, modifier: Modifier?) {
    // A null modifier falls back to a plain Modifier. navigationBarsPadding keeps the buttons
    // above the system navigation bar.
    Row(
        modifier = (modifier ?: Modifier).fillMaxWidth().navigationBarsPadding().padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        // Both buttons take weight 1f, so they split the row evenly; only the labelled one can be
        // disabled.
        OutlinedButton(onClick = onCancel, modifier = Modifier.weight(1f)) { Text("CANCEL") }
        Button(onClick = onClick, enabled = enabled, modifier = Modifier.weight(1f)) { Text(label) }
    }
}
