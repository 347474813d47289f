package app.core;

/** Overrides the result reporting: on or off, timing on or off, sleep, attempt limit and code. */
public final class RetryOverride {
    public final boolean enabled;
    public final boolean timingEnabled;
    public final int sleepMillis;
    public final int limit;
    public final int code;

    public RetryOverride(boolean enabled, boolean timingEnabled, int sleepMillis, int limit, int code) {
        this.enabled = enabled;
        this.timingEnabled = timingEnabled;
        this.sleepMillis = sleepMillis;
        this.limit = limit;
        this.code = code;
    }
}
