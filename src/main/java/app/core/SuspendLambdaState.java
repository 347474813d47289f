/*
 * Continuation that resumes a SuspendTarget by passing itself to RuntimeSupport.invokeSuspending,
 * and wraps any result that is not the suspension marker.
 */
package app.core;

public final class SuspendLambdaState extends ContinuationBase {

    public final SuspendTarget owner;

    public Object result;

    public int label;

    public int savedState;

    public SuspendLambdaState(SuspendTarget owner, ContinuationBase continuationBase) {
        super(continuationBase);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= 0x80000000;
        // The top bit of label is set before the call, and this object is passed as the
        // continuation.
        obj = RuntimeSupport.invokeSuspending(owner, 0, this);

        // The SUSPENDED marker is returned unwrapped, so the caller can tell suspension apart from
        // a result.
        if ((obj == CoroutineSingletons.SUSPENDED)) {
            return obj;
        }
        ResultWrapper callResult = new ResultWrapper(obj);
        return callResult;
    }
}
