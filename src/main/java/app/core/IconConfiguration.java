package app.core;

/**
 * How a theme's icons look.
 */
public final class IconConfiguration {
}
