package app.core;

import java.util.concurrent.TimeUnit;

/**
 * Support for hand-written suspending calls: capturing a body's outcome, and timed waits.
 */
public final class RuntimeSupport {
    /** The body's value, or a Failure with what it threw. */
    public static Object outcome(NoArgFunction body) {
        try {
            return body.invoke();
        } catch (Throwable e) {
            return new Failure(e);
        }
    }

    /**
     * Waits delayMillis on the IO dispatcher, then goes on with target.afterDelay(delayMillis);
     * the frame keeps the delay while it waits.
     */
    public static Object invokeSuspending(SuspendTarget target, int delayMillis, ContinuationBase completion) {
        SuspendLambdaState frame = completion instanceof SuspendLambdaState && ((SuspendLambdaState) completion).label < 0
                ? (SuspendLambdaState) completion : new SuspendLambdaState(target, completion);
        frame.label &= Integer.MAX_VALUE;
        if (frame.label == 0) {
            frame.savedState = delayMillis;
            frame.label = 1;
            Dispatchers.IO.executor.schedule(() -> frame.resumeWith(UnitResult.INSTANCE), delayMillis, TimeUnit.MILLISECONDS);
            return CoroutineSingletons.SUSPENDED;
        }
        ResultUtils.throwOnFailure(frame.result);
        return frame.owner.afterDelay(frame.savedState);
    }
}
