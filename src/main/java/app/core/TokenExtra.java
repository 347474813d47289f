package app.core;

/**
 * Extra data attached to a token.
 */
public interface TokenExtra {
}
