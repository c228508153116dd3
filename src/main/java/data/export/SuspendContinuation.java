package data.export;

import java.util.List;

/**
 * Holds the state of a suspended execute call between resumptions.
 */
public final class SuspendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object value;
    public int flags;
    public List items;
    public SuspendFunction target;
    public final SuspendFunction source;

    public SuspendContinuation(SuspendFunction function, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.source = function;
    }

    /**
     * Resumes by storing the result and calling execute again with this object.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        // set the sign bit before re-entering the suspending call
        this.flags |= Integer.MIN_VALUE;
        return this.source.execute(this);
    }
}
