package app.core;

/** The event logger a client config carries. */
public interface EventLogger {
}
