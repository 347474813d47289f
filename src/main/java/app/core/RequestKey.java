package app.core;

/** Identifies a pending API request in its host. */
public final class RequestKey {
}
