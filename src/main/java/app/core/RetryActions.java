package app.core;

/**
 * The retry rules of a source's loads: the give-up actions, and how often a stale load is retried.
 */
public final class RetryActions {
    public static final RetryAction DONT_RETRY = new RetryAction(2, TimeUtil.TIME_UNSET, false);
    public static final RetryAction DONT_RETRY_FATAL = new RetryAction(3, TimeUtil.TIME_UNSET, false);

    public final int retryLimit;

    public RetryActions(int retryLimit) {
        this.retryLimit = retryLimit;
    }

    /** How many retries a load of the given data type gets; the same for every type. */
    public int getRetryLimit(int dataType) {
        return retryLimit;
    }
}
