package app.brews.query

import app.dao.BrewEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun CoroutineScope.upsertBrewCoroutine(
    viewModel: BrewViewModel,
    request: BrewFormState,
    onDone: () -> Unit
) = launch {
    // One timestamp is used for both favoritedAt and createdAt on a new row.
    val now = System.currentTimeMillis()
    val existing = viewModel.current
    val isEditing = viewModel.isSeeded
    // Keep the original favourite time while the favourite flag is unchanged
    val favoritedAt = when {
        // An edit that leaves the flag false keeps the stored null.
        isEditing && existing != null && existing.isFavorite == request.isFavorite -> existing.favoritedAt
        request.isFavorite -> now
        else -> null
    }
    // An id of 0 is used when seedId is null. Only isEditing decides between update and insert.
    val entity = BrewEntity(
        viewModel.seedId ?: 0L,
        viewModel.coffeeId,
        request.dose.toDouble(),
        request.yieldG.toDouble(),
        request.vol.toDoubleOrNull(),
        request.grind.toDoubleOrNull(),
        request.time.toDoubleOrNull()?.toInt(),
        request.temp.toDoubleOrNull(),
        request.usedDispenser,
        request.usedLeveler,
        request.rating,
        request.isFavorite,
        favoritedAt,
        request.notes.trim().ifBlank { null },
        existing?.createdAt ?: now
    )
    if (isEditing) {
        viewModel.repository.dao.update(entity)
    } else {
        viewModel.repository.dao.insert(entity)
    }
    onDone()
}
