/*
 * Opens the database once in onCreate and hands it to a composable navigator that keeps the
 * current Screen in state and renders the matching screen. Every screen change gets a fresh
 * ScreenStoreOwner, and its store is cleared when it is replaced, so view models live only as long
 * as their screen. The owner's default extras carry the database, and ScreenExtras.of adds the ids
 * for screens that need them. Back, whether from the system or from a screen's callback, moves to
 * whatever Screen back() returns.
 */
package app.renroza

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import app.brews.save.ContentLambda
import app.repository.CoffeeDatabaseHolder
import app.settings.SettingsScreen
import brew.ui.BrewFormScreen
import brew.ui.BrewsScreen
import brew.ui.CoffeeListScreen
import create.CreateViewModel
import edit.EditViewModel

/** The app's one activity: opens the database and shows the coffee list first. */
class MainActivity : ComponentActivity() {
    /**
     * Set in onCreate before setContent reads it.
     */
    lateinit var database: CoffeeDatabaseHolder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        database = CoffeeDatabaseHolder.open(applicationContext)
        setContent {
            ui.theme.AppTheme { App(database) }
        }
    }
}

/** Where the person is; back leads to the screen each one came from. */
private sealed class Screen {
    data object Coffees : Screen()
    data object NewCoffee : Screen()
    data object Settings : Screen()
    data class Brews(val coffeeId: Long) : Screen()
    data class EditCoffee(val coffeeId: Long) : Screen()
    data class BrewForm(val coffeeId: Long, val brewId: Long?) : Screen()

    /**
     * For example, BrewForm(7, 12).back() gives Brews(7), and that one's back() gives Coffees;
     * every top-level screen returns to Coffees.
     */
    fun back(): Screen = when (this) {
        Coffees, NewCoffee, Settings, is Brews -> Coffees
        is EditCoffee -> Brews(coffeeId)
        is BrewForm -> Brews(coffeeId)
    }
}

@Composable
private fun App(database: CoffeeDatabaseHolder) {
    // Held with remember, so it lasts only as long as this composition; a recreated activity
    // starts again at Coffees.
    var screen by remember { mutableStateOf<Screen>(Screen.Coffees) }
    // Disabled on Coffees, so a back press there goes to the activity's default handling.
    BackHandler(enabled = screen != Screen.Coffees) { screen = screen.back() }
    // Created once, but it reads screen when invoked, so it always steps back from the current
    // screen rather than from the one shown when it was created.
    val back = remember { { screen = screen.back() } }

    // Each screen gets its own view models, dropped when the person leaves it.
    val owner = remember(screen) { ScreenStoreOwner(database) }
    // A screen change makes remember yield a new owner. This effect then disposes for the old
    // owner, and clearing its store cancels the old view models' viewModelScope, including any
    // save still running there.
    DisposableEffect(owner) { onDispose { owner.viewModelStore.clear() } }
    // The viewModel() calls below resolve against this owner, so they use its store and its
    // default extras.
    CompositionLocalProvider(LocalViewModelStoreOwner provides owner) {
        when (val current = screen) {
            Screen.Coffees -> CoffeeListScreen(
                onCoffeeClick = { screen = Screen.Brews(it) },
                onAddCoffee = { screen = Screen.NewCoffee },
                onSettings = { screen = Screen.Settings },
            )
            Screen.NewCoffee -> {
                // No extras are given, so the factory sees only the owner's defaults: the database
                // and no ids.
                val viewModel: CreateViewModel = viewModel(factory = CreateViewModel.Factory)
                ContentLambda(0, 0, back, viewModel).invoke(currentComposer, 0)
            }
            // Settings takes the database directly instead of going through a view model.
            Screen.Settings -> SettingsScreen(database)
            is Screen.Brews -> BrewsScreen(
                repository = database,
                coffeeId = current.coffeeId,
                onBack = { screen = current.back() },
                onEditCoffee = { screen = Screen.EditCoffee(current.coffeeId) },
                onNewBrew = { screen = Screen.BrewForm(current.coffeeId, null) },
                onBrewClick = { screen = Screen.BrewForm(current.coffeeId, it) },
            )
            is Screen.EditCoffee -> {
                // Adds COFFEE_ID for the coffee being edited; BREW_ID stays absent because brewId
                // is null.
                val viewModel: EditViewModel = viewModel(factory = EditViewModel.Factory, extras = ScreenExtras.of(current.coffeeId, null))
                ContentLambda(0, 5, back, viewModel).invoke(currentComposer, 0)
            }
            is Screen.BrewForm -> BrewFormScreen(current.coffeeId, current.brewId, onDone = { screen = current.back() })
        }
    }
}

/** A screen's view-model store; its factories find the database in the default extras. */
private class ScreenStoreOwner(database: CoffeeDatabaseHolder) : ViewModelStoreOwner, HasDefaultViewModelProviderFactory {
    override val viewModelStore = ViewModelStore()

    /**
     * Used only where viewModel() is called without a factory; every call shown passes one.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory = ViewModelProvider.NewInstanceFactory()

    /**
     * Built once per owner, so all factories on a screen read the same database holder.
     */
    override val defaultViewModelCreationExtras: CreationExtras =
        MutableCreationExtras().apply { set(ScreenExtras.REPOSITORY, database) }
}
