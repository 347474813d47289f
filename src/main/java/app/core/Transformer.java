package app.core;

/**
 * Turns an input into a result.
 */
public interface Transformer {
    Object transform(Input input);
}
