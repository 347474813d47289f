package app.core;

/**
 * Continuation for a suspending call of {@link SuspendingOperation}: stores the
 * result it is resumed with and marks the resumed state before re-entering the call.
 */
public final class ResumableContinuation extends ContinuationBase {
    public final SuspendingOperation owner;
    public Object pendingResult;
    public int resumeState;
    public ContinuationLink nextContinuation;

    public ResumableContinuation(SuspendingOperation owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object data) {
        this.pendingResult = data;
        // Sets the sign bit and keeps the lower bits, so state 1 becomes 0x80000001. The flag and
        // the result are stored before re-entering run.
        this.resumeState |= Integer.MIN_VALUE;
        return SuspendingOperation.run(owner, null, this);
    }
}
