package app.core;

import java.util.concurrent.ScheduledExecutorService;

/**
 * Runs work on its executor. execute runs one block and goes on with its outcome once done; the
 * static dispatch hands a target its argument on the IO dispatcher while that runs.
 */
public final class Dispatcher {
    public final ScheduledExecutorService executor;

    public Dispatcher(ScheduledExecutorService executor) {
        this.executor = executor;
    }

    /** Runs block (a one-argument function) with the argument on the executor and suspends. */
    public Object execute(Object block, Object argument, ContinuationBase completion) {
        ContinuationWrapper frame = completion instanceof ContinuationWrapper && ((ContinuationWrapper) completion).label < 0
                ? (ContinuationWrapper) completion : new ContinuationWrapper(this, completion);
        frame.label &= Integer.MAX_VALUE;
        if (frame.label == 0) {
            frame.label = 1;
            executor.execute(() -> frame.resumeWith(RuntimeSupport.outcome(() -> ((ContinuationInterface) block).invoke(argument))));
            return CoroutineSingletons.SUSPENDED;
        }
        ResultUtils.throwOnFailure(frame.result);
        return frame.result;
    }

    /** Dispatching stops once the IO dispatcher is shut down. */
    public static boolean isDisabled() {
        return Dispatchers.IO.executor.isShutdown();
    }

    /** Hands the argument to the target, a one-argument function, on the IO dispatcher. */
    public static void dispatch(Object target, Object argument) {
        Dispatchers.IO.executor.execute(() -> ((ContinuationInterface) target).invoke(argument));
    }
}
