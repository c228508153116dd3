// Stands for kotlin.coroutines.jvm.internal.SuspendLambda: f(completion, value) is create(value, completion), o is invokeSuspend.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")
package V1

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

abstract class i_2(arity: Int, completion: Continuation<Any?>?) : SuspendLambda(arity, completion) {
    abstract fun f(completion: Continuation<Any?>?, value: Any?): Continuation<Any?>

    abstract fun o(result: Any?): Any?

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        f(completion as Continuation<Any?>, value) as Continuation<Unit>

    // o takes the result as it travels unboxed, like the compiled invokeSuspend
    override fun invokeSuspend(result: Result<Any?>): Any? = o(result.value)
}
