/*
 * Runs one save of the edit form as a coroutine body. invoke starts save on the continuation that
 * launch passes, and save updates the row, then calls onSaved.
 */
package edit

import app.dao.CoffeeEntity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The launch block of ConditionalTask's edit kind: writes the coffee's new name (trimmed, as a new coffee's)
 * and roast level over the loaded row, keeping its id and createdAt, then calls onSaved.
 */
class EditSaveTask(
    private val viewModel: EditViewModel,
    private val coffee: CoffeeEntity,
    private val state: EditUiState,
    private val onSaved: () -> Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (Any?, Any?) -> Any? {
    // launch calls the block with its scope and the coroutine's continuation.
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Returns COROUTINE_SUSPENDED if update suspends, else save's result; p1, the scope, is
        // unused.
        @Suppress("UNCHECKED_CAST")
        return suspend { save() }.startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)
    }

    private suspend fun save() {
        viewModel.repository.coffeeDao.update(CoffeeEntity(coffee.id, state.text.trim(), state.roastLevel, coffee.createdAt))
        // Not reached if update throws, so onSaved only follows a written row.
        onSaved()
    }
}
