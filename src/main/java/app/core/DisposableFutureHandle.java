/*
 * Lets a ScheduledFuture be released through the DisposableHandle interface, so scheduled work can
 * be cancelled by code that knows only about handles.
 */
package app.core;

import java.util.concurrent.ScheduledFuture;

public final class DisposableFutureHandle implements DisposableHandle {

    public final ScheduledFuture future;

    public DisposableFutureHandle(ScheduledFuture scheduledFuture) {
        this.future = scheduledFuture;
    }

    @Override
    public final String toString() {
        return "DisposableFutureHandle[" + this.future + "]";
    }

    @Override
    public final void dispose() {
        // Passing false cancels a task that has not started yet but does not interrupt one already
        // running.
        this.future.cancel(false);
    }
}
