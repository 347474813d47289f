package app.core;

/**
 * What a content session is built from.
 */
public interface SessionParams {
}
