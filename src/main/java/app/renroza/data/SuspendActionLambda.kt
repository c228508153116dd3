/*
 * Wraps a two-argument suspend block as a hand-built coroutine state machine. invoke casts its
 * first argument to a PointerInputScope and uses create to copy the lambda with that scope stored.
 * invokeSuspend then runs a DownAndDragGesturesBlock for that scope and source inside
 * coroutineScope, passing itself as the continuation, so a later resume re-enters invokeSuspend
 * with label 1.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")
package app.renroza.data

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * Suspend block that runs [compat.compose.DownAndDragGesturesBlock] for the received scope and [source].
 */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
class SuspendActionLambda(
    val source: androidx.compose.foundation.text.TextDragObserver,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), (Any?, Any?) -> Any? {
    /**
     * label is 0 before the block starts and 1 once coroutineScope has been called. invokeSuspend
     * rejects any other value as a resume that came before invoke.
     */
    var label: Int = 0
    var scope: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val lambda = SuspendActionLambda(source, completion as Continuation<Any?>)
        lambda.scope = value
        return lambda
    }

    /**
     * Each call runs on a fresh instance from create, so the label and scope of this instance are
     * never reused between calls.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        val receiver = value as androidx.compose.ui.input.pointer.PointerInputScope
        return (create(receiver, completion as Continuation<*>) as SuspendActionLambda).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val state = this.label
        val unit = Unit
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            result.throwOnFailure()
        } else {
            result.throwOnFailure()
            val receiver = this.scope as androidx.compose.ui.input.pointer.PointerInputScope
            this.label = 1
            // coroutineScope called with this as its continuation, as the compiled state machine does
            val scopeCall: suspend (suspend CoroutineScope.() -> Any?) -> Any? = ::coroutineScope
            val outcome = (scopeCall as (Any?, Any?) -> Any?)(compat.compose.DownAndDragGesturesBlock(receiver, source, null), this)
            // The inner conditional turns any finished outcome into Unit, so only
            // COROUTINE_SUSPENDED is passed up. On resume, label 1 only rethrows a failure and
            // then returns Unit.
            if ((if (outcome !== suspended) unit else outcome) === suspended) {
                return suspended
            }
        }
        return unit
    }
}
