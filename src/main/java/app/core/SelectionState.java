package app.core;

/**
 * The state of an app selection screen.
 */
public abstract class SelectionState {
}
