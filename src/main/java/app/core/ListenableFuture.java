package app.core;

/**
 * A future's follow-up steps: the transformer applied to its input and the predicate it is tested
 * with (a one-argument function giving a Boolean).
 */
public final class ListenableFuture {
    public final Transformer transformer;
    public final ContinuationInterface predicate;

    public ListenableFuture(Transformer transformer, ContinuationInterface predicate) {
        this.transformer = transformer;
        this.predicate = predicate;
    }
}
