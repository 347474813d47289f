package app.core;

/**
 * What to do after a failed load; type 0 retry, 1 retry with the error count reset, 2 give up,
 * 3 give up with a fatal error.
 */
public final class RetryAction {
    public final int type;
    public final long retryDelayMs;

    public RetryAction(int type, long retryDelayMs, boolean resetErrorCount) {
        this.type = type;
        this.retryDelayMs = retryDelayMs;
    }
}
