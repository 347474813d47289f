package app.core;

/**
 * Marks the counting menu action's extra argument.
 */
public interface MenuMarker {}
