package app.core;

/**
 * The context a flow is collected in.
 */
public interface CoroutineContext {
}
