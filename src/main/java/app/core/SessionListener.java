package app.core;

/** The session listener a client config carries. */
public interface SessionListener {
}
