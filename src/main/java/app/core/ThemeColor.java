package app.core;

/**
 * A theme's accent colour.
 */
public final class ThemeColor {
}
