package app.core;

/**
 * A three-argument function.
 */
public interface TriFunction {
    Object invoke(Object first, Object second, Object third);
}
