package app.core;

/**
 * Releases something that was set up.
 */
public interface DisposableHandle {
    void dispose();
}
