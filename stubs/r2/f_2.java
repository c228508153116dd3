// Stands for kotlinx.coroutines.flow.Flow.
package r2;

import kotlinx.coroutines.flow.Flow;

public interface f_2 extends Flow<Object> {
}
