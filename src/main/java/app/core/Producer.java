package app.core;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

/**
 * Produces a future's value: invoke waits for the future and goes on with its value or failure.
 */
public final class Producer {
    public final CompletableFuture<?> future;

    public Producer(CompletableFuture<?> future) {
        this.future = future;
    }

    /** Resumes on the given executor, or on the completing thread when it is null. */
    public Object invoke(Object executor, ContinuationBase completion) {
        ProducerContinuationImpl frame = completion instanceof ProducerContinuationImpl && ((ProducerContinuationImpl) completion).label < 0
                ? (ProducerContinuationImpl) completion : new ProducerContinuationImpl(this, completion);
        frame.label &= Integer.MAX_VALUE;
        if (frame.label == 0) {
            frame.label = 1;
            Executor target = executor == null ? Runnable::run : (Executor) executor;
            future.whenComplete((value, error) ->
                    target.execute(() -> frame.resumeWith(error == null ? value : new Failure(error))));
            return CoroutineSingletons.SUSPENDED;
        }
        ResultUtils.throwOnFailure(frame.result);
        return frame.result;
    }
}
