package app.core;

/**
 * How a dialog button or entry is styled.
 */
public enum ButtonStyle {
    POSITIVE,
    NEUTRAL
}
