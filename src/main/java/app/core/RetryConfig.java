package app.core;

/** Which result codes may be retried, how many attempts are allowed, and whether timing is reported. */
public final class RetryConfig {
    public final boolean enabled;
    public final int[] allowedCodes;
    public final int[] blockedCodes;
    public final int maxAttempts;
    public final boolean delayed;

    public RetryConfig(boolean enabled, int[] allowedCodes, int[] blockedCodes, int maxAttempts, boolean delayed) {
        this.enabled = enabled;
        this.allowedCodes = allowedCodes;
        this.blockedCodes = blockedCodes;
        this.maxAttempts = maxAttempts;
        this.delayed = delayed;
    }
}
