package app.brews.query

import app.format.formatAmount
import app.format.formatOptionalAmount
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.Locale

fun CoroutineScope.loadBrewCoroutine(
    viewModel: BrewFormViewModel,
    brewId: Long
) = launch {
    // An unknown id returns early and leaves current and state unchanged.
    val existing = viewModel.repository.dao.findById(brewId) ?: return@launch
    // current is set before the state, so an upsert can later reuse its createdAt and favoritedAt.
    viewModel.current = existing
    val waterText = formatAmount(existing.waterMl)
    val weight = existing.groundsWeightG?.let {
        // Locale.US keeps a dot as the decimal separator on every device locale.
        val text = String.format(Locale.US, "%.2f", it)
        // Show at most one trailing zero, e.g. "12.50" becomes "12.5"
        if (text.endsWith("0")) text.dropLast(1) else text
    }.orEmpty()
    // A missing time shows as an empty field.
    val timeText = existing.timeSeconds?.toString().orEmpty()
    val yieldText = formatAmount(existing.yieldG)
    val grindSizeText = formatOptionalAmount(existing.grindSize)
    val temperatureText = formatOptionalAmount(existing.temperatureC)
    val notes = existing.notes.orEmpty()
    viewModel.state.value = BrewFormState(
        water = waterText,
        groundsWeight = weight,
        time = timeText,
        yieldAmount = yieldText,
        grindSize = grindSizeText,
        temperature = temperatureText,
        isIced = existing.isIced,
        withMilk = existing.withMilk,
        isFavorite = existing.isFavorite,
        rating = existing.rating,
        notes = notes
    )
}
