package app.core;

/**
 * Metadata attached to a token.
 */
public interface TokenMetadata {
}
