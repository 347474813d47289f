package app.core;

/**
 * A request for content that a ContentDispatcher may handle.
 */
public interface ContentRequest {
}
