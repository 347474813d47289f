package app.core;

/**
 * Listens for changes of what a ListenerHolder watches.
 */
public interface ChangeListener {
}
