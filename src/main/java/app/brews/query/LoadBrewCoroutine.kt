/*
 * Launches a coroutine that loads a brew by id and turns its fields into form text for the view
 * model's state. If no brew has that id, the coroutine returns and nothing changes.
 */
package app.brews.query

import app.renroza.codec.formatOneDecimal
import app.renroza.codec.formatOptionalDouble
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.Locale

fun CoroutineScope.loadBrewCoroutine(
    viewModel: BrewViewModel,
    brewId: Long
) = launch {
    val existing = viewModel.repository.dao.findById(brewId) ?: return@launch
    // The upsert coroutine reads this brew later to keep its createdAt and favourite time when the
    // edit is saved.
    viewModel.current = existing
    val volumeText = formatOptionalDouble(existing.liquidVolumeMl)
    val doseText = existing.groundsWeightG?.let {
        // Locale.US makes the decimal separator a point. For example, 12.00 becomes 12.0.
        val text = String.format(Locale.US, "%.2f", it)
        // Show at most one trailing zero, e.g. "12.50" becomes "12.5"
        if (text.endsWith("0")) text.dropLast(1) else text
    }.orEmpty()
    val timeText = existing.brewTimeSec?.toString().orEmpty()
    val yieldText = formatOneDecimal(existing.liquidWeightG)
    val grindSizeText = formatOptionalDouble(existing.grindSize)
    val temperatureText = formatOptionalDouble(existing.waterTemp)
    val notes = existing.notes.orEmpty()
    viewModel.state.value = BrewFormState(
        doseText,
        grindSizeText,
        timeText,
        yieldText,
        temperatureText,
        volumeText,
        existing.usedDispenser,
        existing.usedLeveler,
        existing.isFavorite,
        existing.rating,
        notes
    )
}
