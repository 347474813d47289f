package app.core;

/**
 * How a theme shows the at-a-glance widget.
 */
public final class AtAGlanceConfiguration {
}
