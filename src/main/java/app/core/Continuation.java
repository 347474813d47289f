package app.core;

/**
 * Receives the outcome of a suspended call: a value, or a Failure.
 */
public interface Continuation {
    Object resumeWith(Object result);
}
