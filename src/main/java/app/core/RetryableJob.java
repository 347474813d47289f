package app.core;

/** An API job that may be retried under its retry state; finished once it has run to its end. */
public final class RetryableJob extends ApiJob {
    public final RetryState retryConfig;
    public final int attempts;
    public volatile boolean finished;

    public RetryableJob(RetryState retryConfig, int attempts) {
        this.retryConfig = retryConfig;
        this.attempts = attempts;
    }

    public boolean isFinished() {
        return finished;
    }
}
