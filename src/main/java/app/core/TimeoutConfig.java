package app.core;

/** The timeout settings a client config carries. */
public interface TimeoutConfig {
}
