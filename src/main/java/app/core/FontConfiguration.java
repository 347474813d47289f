package app.core;

/**
 * The fonts a theme uses.
 */
public final class FontConfiguration {
}
