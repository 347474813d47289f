package app.core;

/**
 * A function object; its constructor takes its arity.
 */
public abstract class LambdaBase {
    protected LambdaBase(int arity) {
    }
}
