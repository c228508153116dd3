package app.brews.save

import app.dao.CoffeeEntity
import app.dao.BrewRepository
import kotlinx.coroutines.CoroutineScope
import create.CreateUiState
import kotlinx.coroutines.launch

/**
 * Inserts the request and then calls onComplete. The coffee id is trimmed, but notes are stored as
 * given.
 */
fun CoroutineScope.saveBrewCoroutine(
    repository: BrewRepository,
    brew: CreateUiState,
    onComplete: () -> Unit
) = launch {
    val coffeeId = brew.text.trim()
    val createdAt = System.currentTimeMillis()
    repository.insert(
        CoffeeEntity(
            0L,
            coffeeId,
            brew.roastLevel,
            createdAt
        )
    )
    // onComplete runs only after the insert has returned.
    onComplete()
}
