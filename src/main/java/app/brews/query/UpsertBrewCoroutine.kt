/*
 * Launches a coroutine that builds a brew entity from the form text. It updates the brew when
 * editing and inserts it otherwise, then calls onDone.
 */
package app.brews.query

import app.dao.BrewEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun CoroutineScope.upsertBrewCoroutine(
    viewModel: BrewViewModel,
    form: BrewFormState,
    onDone: () -> Unit
) = launch {
    val now = System.currentTimeMillis()
    val existing = viewModel.current
    val isEditing = viewModel.isEditing
    // Keep the original favourite time while the favourite flag is unchanged
    val favoritedAt = when {
        // An edited brew whose flag is unchanged keeps its stored time. A brew newly marked as
        // favourite gets now, and any other brew gets null.
        isEditing && existing != null && existing.isFavorite == form.isFavorite -> existing.favoritedAt
        form.isFavorite -> now
        else -> null
    }
    // Dose and yield must parse as numbers. Other numeric text becomes null if it cannot be
    // parsed, and a time of "30.7" becomes 30.
    val entity = BrewEntity(
        viewModel.brewId ?: 0L,
        viewModel.coffeeId,
        form.dose.toDouble(),
        form.yieldG.toDouble(),
        form.vol.toDoubleOrNull(),
        form.grind.toDoubleOrNull(),
        form.time.toDoubleOrNull()?.toInt(),
        form.temp.toDoubleOrNull(),
        form.usedDispenser,
        form.usedLeveler,
        form.rating,
        form.isFavorite,
        favoritedAt,
        form.notes.trim().ifBlank { null },
        existing?.createdAt ?: now
    )
    if (isEditing) {
        viewModel.repository.dao.update(entity)
    } else {
        viewModel.repository.dao.insert(entity)
    }
    onDone()
}
