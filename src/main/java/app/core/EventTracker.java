package app.core;

/** The event tracker a client config carries. */
public interface EventTracker {
}
