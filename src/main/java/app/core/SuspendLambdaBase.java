package app.core;

/**
 * A suspend lambda: a frame that also knows how many parameters it takes, counting its
 * completion.
 */
public abstract class SuspendLambdaBase extends ContinuationBase {
    public final int arity;

    protected SuspendLambdaBase(int arity, Continuation completion) {
        super(completion);
        this.arity = arity;
    }

    /**
     * Builds a fresh copy bound to the completion and the value; only lambdas that take a value
     * have one.
     */
    public Continuation create(Continuation completion, Object value) {
        throw new UnsupportedOperationException("create(Continuation, Object) has not been overridden");
    }
}
