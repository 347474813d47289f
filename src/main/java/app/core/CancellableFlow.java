package app.core;

/**
 * Marks a flow whose collection checks for cancellation itself.
 */
public interface CancellableFlow {
}
