package app.core;

/** Callbacks told of an API client's connection. */
public interface ConnectionListener {
}
