package app.brews.save

import app.dao.CoffeeEntity
import app.dao.BrewRepository
import kotlinx.coroutines.CoroutineScope
import create.CreateUiState
import kotlinx.coroutines.launch

/**
 * Inserts the request and then calls onComplete. The coffee name is trimmed, but roastLevel is stored as
 * given.
 */
fun CoroutineScope.saveBrewCoroutine(
    repository: BrewRepository,
    form: CreateUiState,
    onComplete: () -> Unit
) = launch {
    val name = form.text.trim()
    val createdAt = System.currentTimeMillis()
    repository.insert(
        CoffeeEntity(
            0L,
            name,
            form.roastLevel,
            createdAt
        )
    )
    // onComplete runs only after the insert has returned.
    onComplete()
}
