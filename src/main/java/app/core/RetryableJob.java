package app.core;

/** An API job that may be retried under its retry state; finished once it has run to its end. */
public final class RetryableJob extends ApiJob {
    public final RetryState retryState;
    public final int attempts;
    public volatile boolean finished;

    public RetryableJob(RetryState retryState, int attempts) {
        this.retryState = retryState;
        this.attempts = attempts;
    }

    public boolean isFinished() {
        return finished;
    }
}
