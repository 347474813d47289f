package app.core;

/** The retry policy a client config carries. */
public interface RetryPolicy {
}
