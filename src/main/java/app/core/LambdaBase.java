package app.core;

/**
 * A function object that records how many arguments it takes.
 */
public abstract class LambdaBase {
    public final int arity;

    protected LambdaBase(int arity) {
        this.arity = arity;
    }
}
