// Stands for kotlin.coroutines.Continuation.
package T1

typealias d_2 = kotlin.coroutines.Continuation<Any?>
