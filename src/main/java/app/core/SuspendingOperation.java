package app.core;

/**
 * Work answered through a callback: run starts it and suspends until the callback brings the
 * outcome.
 */
public final class SuspendingOperation {
    /** Starts the work; invoked with the argument and the callback to resume once with the outcome. */
    public final ActionHandler start;

    public SuspendingOperation(ActionHandler start) {
        this.start = start;
    }

    public static Object run(SuspendingOperation operation, Object argument, ContinuationBase completion) {
        ResumableContinuation frame = completion instanceof ResumableContinuation && ((ResumableContinuation) completion).resumeState < 0
                ? (ResumableContinuation) completion : new ResumableContinuation(operation, completion);
        frame.resumeState &= Integer.MAX_VALUE;
        if (frame.resumeState == 0) {
            frame.resumeState = 1;
            frame.nextContinuation = new ContinuationLink(frame);
            operation.start.invoke(argument, frame.nextContinuation);
            return CoroutineSingletons.SUSPENDED;
        }
        ResultUtils.throwOnFailure(frame.pendingResult);
        return frame.pendingResult;
    }
}
