package app.core;

/**
 * A session in which a ContentDispatcher serves content.
 */
public interface ContentSession {
}
