package app.core;

/**
 * A value under verification: each filter checks it, compute hands it out or acts on the failure.
 */
public abstract class ResultKt {
    public abstract ResultKt filter(String reason, ContinuationInterface predicate);

    public abstract Object compute();
}
