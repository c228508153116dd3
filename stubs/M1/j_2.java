// Stands for kotlin.coroutines.Continuation.
package M1;

import kotlin.coroutines.Continuation;

public interface j_2 extends Continuation<Object> {
}
