package app.brews.query

import app.dao.BrewEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun CoroutineScope.upsertBrewCoroutine(
    viewModel: BrewFormViewModel,
    request: BrewFormState,
    onDone: () -> Unit
) = launch {
    // One timestamp is used for both favoritedAt and createdAt on a new row.
    val now = System.currentTimeMillis()
    val existing = viewModel.current
    val isEditing = viewModel.isEditing
    // Keep the original favourite time while the favourite flag is unchanged
    val favoritedAt = when {
        // An edit that leaves the flag false keeps the stored null.
        isEditing && existing != null && existing.isFavorite == request.isFavorite -> existing.favoritedAt
        request.isFavorite -> now
        else -> null
    }
    // An id of 0 is used when brewId is null. Only isEditing decides between update and insert.
    val entity = BrewEntity(
        id = viewModel.brewId ?: 0L,
        coffeeId = viewModel.coffeeId,
        waterMl = request.water.toDouble(),
        yieldG = request.yieldAmount.toDouble(),
        temperatureC = request.temperature.toDoubleOrNull(),
        groundsWeightG = request.groundsWeight.toDoubleOrNull(),
        timeSeconds = request.time.toDoubleOrNull()?.toInt(),
        grindSize = request.grindSize.toDoubleOrNull(),
        isIced = request.isIced,
        withMilk = request.withMilk,
        rating = request.rating,
        isFavorite = request.isFavorite,
        favoritedAt = favoritedAt,
        notes = request.notes.trim().ifBlank { null },
        createdAt = existing?.createdAt ?: now
    )
    if (isEditing) {
        viewModel.repository.dao.update(entity)
    } else {
        viewModel.repository.dao.insert(entity)
    }
    onDone()
}
