package app.renroza.data

/**
 * Suspend block that runs [compat.compose.DownAndDragGesturesBlock] for the received scope and [source].
 */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
class SuspendActionLambda(
    val source: androidx.compose.foundation.text.TextDragObserver,
    completion: T1.d_2?,
) : V1.i_2(2, completion), c2.e_2 {
    var label: Int = 0
    var scope: Any? = null

    /**
     * Every call gets a fresh instance holding its own scope, so the state of one call never leaks
     * into another.
     */
    override fun f(completion: T1.d_2?, value: Any?): T1.d_2 {
        val lambda = SuspendActionLambda(source, completion)
        lambda.scope = value
        return lambda
    }

    override fun j(value: Any?, completion: Any?): Any? {
        val receiver = value as androidx.compose.ui.input.pointer.PointerInputScope
        return (f(completion as T1.d_2, receiver) as SuspendActionLambda).o(P1.A_2.a)
    }

    override fun o(result: Any?): Any? {
        val suspended = U1.a_2.COROUTINE_SUSPENDED
        val state = this.label
        val unit = P1.A_2.a
        // label 0 starts the block and label 1 resumes after suspension. Any other label throws.
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            P1.a_2.e(result)
        } else {
            P1.a_2.e(result)
            val receiver = this.scope as androidx.compose.ui.input.pointer.PointerInputScope
            this.label = 1
            val outcome = o2.y_2.d(compat.compose.DownAndDragGesturesBlock(receiver, source, null), this)
            if ((if (outcome !== suspended) unit else outcome) === suspended) {
                return suspended
            }
        }
        return unit
    }
}
