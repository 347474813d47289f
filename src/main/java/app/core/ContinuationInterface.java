package app.core;

/**
 * A one-argument function.
 */
public interface ContinuationInterface {
    Object invoke(Object argument);
}
