package app.core;

/**
 * The block a sync job launches: runs the job's computeResult and finishes with its result.
 */
public final class SyncBlock extends SuspendLambdaBase implements ActionHandler {
    public final AbstractSyncJob job;
    /** Which lambda this is among the job framework's blocks; kept by each copy. */
    public final int index;
    public int label;

    public SyncBlock(AbstractSyncJob job, Continuation completion, int index) {
        super(2, completion);
        this.job = job;
        this.index = index;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((SyncBlock) create((Continuation) completion, scope)).invokeSuspend(UnitResult.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new SyncBlock(job, completion, index);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        if (label == 0) {
            // A suspended computeResult resumes this block with its result later.
            label = 1;
            return job.computeResult(this);
        }
        return result;
    }
}
