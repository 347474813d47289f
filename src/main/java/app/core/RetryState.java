package app.core;

/** A job's retry state: the retry config in force, or null. */
public final class RetryState {
    public final RetryConfig config;

    public RetryState(RetryConfig config) {
        this.config = config;
    }
}
