package app.core;

/** The channel a request is sent on. */
public final class Channel {
}
