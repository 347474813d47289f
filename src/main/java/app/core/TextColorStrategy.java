package app.core;

/**
 * How a theme picks its text colour.
 */
public final class TextColorStrategy {
}
