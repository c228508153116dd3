/*
 * Shows one coffee's brews by collecting two flows keyed on coffeeId, the coffee's name and its
 * brews, into Compose state; both flows are rebuilt only when coffeeId changes. A long press
 * stores the brew in pendingDelete, and a non-null pendingDelete brings up DeleteConfirmDialog.
 * Confirming launches the delete on the composition's coroutine scope and clears the state;
 * dismissing only clears it. The bottom bar and the first two list rows are drawn by ContentLambda
 * instances invoked with the current composer.
 */
package brew.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.brews.query.MappingFlow
import app.brews.save.ContentLambda
import app.dao.BrewEntity
import app.repository.CoffeeDatabaseHolder
import brew.ui.components.DeleteConfirmDialog
import header.HeaderStyle
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * The brews of a coffee, newest first, under the coffee's name: a tap edits a brew, a long press
 * deletes it after a confirm; NEW BREW starts one, EDIT edits the coffee.
 */
@Composable
fun BrewsScreen(
    repository: CoffeeDatabaseHolder,
    coffeeId: Long,
    onBack: () -> Unit,
    onEditCoffee: () -> Unit,
    onNewBrew: () -> Unit,
    onBrewClick: (Long) -> Unit,
) {
    // The name starts as an empty string until the flow first emits. Remembering the flow per
    // coffeeId keeps one flow across recompositions, so collection does not restart.
    val name = remember(coffeeId) { MappingFlow(repository.observeCoffeeName(coffeeId)) }.collectAsState("")
    // Starts as an empty list, so no brew rows appear until the DAO flow's first emission.
    val brews = remember(coffeeId) { repository.dao.observeByCoffee(coffeeId) }.collectAsState(emptyList())
    // Null means no dialog; holding a brew shows the confirmation below.
    val pendingDelete = remember { mutableStateOf<BrewEntity?>(null) }
    val scope = rememberCoroutineScope()
    // Each callback is wrapped once per callback value, so ContentLambda gets the same lambda
    // instance for as long as the callback itself is unchanged.
    val back = remember(onBack) { { onBack() } }
    val edit = remember(onEditCoffee) { { onEditCoffee() } }
    val newBrew = remember(onNewBrew) { { onNewBrew() } }

    Scaffold(
        bottomBar = {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(MaterialTheme.colorScheme.surfaceContainerHigh)
                    .navigationBarsPadding()
                    .padding(vertical = 6.dp),
                contentAlignment = Alignment.Center,
            ) {
                ContentLambda("NEW BREW", newBrew, 0).invoke(currentComposer, 0)
            }
        },
        containerColor = MaterialTheme.colorScheme.background,
    ) { padding ->
        LazyColumn(
            modifier = Modifier.fillMaxSize().padding(padding),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            item { ContentLambda(0, 2, back, edit).invoke(currentComposer, 0) }
            item {
                // Upper-casing with Locale.ROOT keeps the header the same whatever the device
                // language, for example under a Turkish locale's dotted I.
                ContentLambda(0, 1, name.value.uppercase(Locale.ROOT), HeaderStyle.Screen).invoke(currentComposer, 0)
            }
            // Keying rows by brew id lets them keep their state when brews are added or removed;
            // LazyColumn throws if two brews share an id.
            items(brews.value, key = { it.id }) { brew ->
                BrewSummary(brew = brew, onClick = { onBrewClick(brew.id) }, onLongPress = { pendingDelete.value = brew })
            }
        }
    }

    // The brew is read once here, so the confirm deletes the brew the dialog was shown for.
    val brew = pendingDelete.value
    if (brew != null) {
        // The delete runs in scope so it can finish after the click handler returns; pendingDelete
        // is cleared at once, without waiting for the delete.
        DeleteConfirmDialog(
            onConfirm = {
                scope.launch { repository.dao.delete(brew) }
                pendingDelete.value = null
            },
            onDismiss = { pendingDelete.value = null },
        )
    }
}
