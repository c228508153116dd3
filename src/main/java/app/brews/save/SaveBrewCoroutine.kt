package app.brews.save

import app.dao.BrewRequest
import app.dao.BrewRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Inserts the request and then calls onComplete. The coffee id is trimmed, but notes are stored as
 * given.
 */
fun CoroutineScope.saveBrewCoroutine(
    repository: BrewRepository,
    brew: BrewInput,
    onComplete: () -> Unit
) = launch {
    val coffeeId = brew.coffeeId.trim()
    val createdAt = System.currentTimeMillis()
    repository.requestDao.insert(
        BrewRequest(
            coffeeId = coffeeId,
            notes = brew.notes,
            createdAt = createdAt
        )
    )
    // onComplete runs only after the insert has returned.
    onComplete()
}
