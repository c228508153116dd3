/*
 * Keeps the suspension state of one SuspendFunction.execute call, and when resumed stores the
 * result and calls execute again with itself.
 */
package data.export;

import java.util.List;

public final class SuspendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public List read;
    public SuspendFunction savedTask;
    public final SuspendFunction task;

    public SuspendContinuation(SuspendFunction task, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.task = task;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // set the sign bit before re-entering the suspending call
        this.label |= Integer.MIN_VALUE;
        return this.task.execute(this);
    }
}
