package app.core;

/**
 * What a toggle tip switches, looked up by this type.
 */
public interface ToggleSource {}
