package app.core;

/**
 * A two-argument function.
 */
public interface ActionHandler {
    Object invoke(Object first, Object second);
}
