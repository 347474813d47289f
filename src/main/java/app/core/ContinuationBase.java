package app.core;

/**
 * One frame of a suspended call. Resuming it runs invokeSuspend, which goes on from the state the
 * frame stopped in; an outcome reached without suspending goes on to the completion, a thrown
 * exception as a Failure.
 */
public abstract class ContinuationBase implements Continuation {
    public final Continuation completion;

    protected ContinuationBase(Continuation completion) {
        this.completion = completion;
    }

    public abstract Object invokeSuspend(Object result);

    @Override
    public Object resumeWith(Object result) {
        Object outcome;
        try {
            outcome = invokeSuspend(result);
        } catch (Throwable e) {
            if (completion == null) {
                ResultUtils.throwOnFailure(new Failure(e));
            }
            outcome = new Failure(e);
        }
        if (outcome == CoroutineSingletons.SUSPENDED || completion == null) {
            return outcome;
        }
        return completion.resumeWith(outcome);
    }
}
