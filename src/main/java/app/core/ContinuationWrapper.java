/*
 * Carries resume state for a suspended call and, when resumed, hands itself back to its
 * dispatcher.
 */
package app.core;

public final class ContinuationWrapper extends ContinuationBase {
    public final Dispatcher dispatcher;
    public int label;
    public Object result;

    public ContinuationWrapper(Dispatcher dispatcher, ContinuationBase base) {
        super(base);
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORing in Integer.MIN_VALUE sets the sign bit while keeping the lower label bits.
        this.label |= Integer.MIN_VALUE;
        return this.dispatcher.execute(null, null, this);
    }
}
