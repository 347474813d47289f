/*
 * Read-only view over a MutableValueFlow: collection and getValue go straight to the wrapped flow,
 * so callers can observe values without the mutable type. Fusion keeps this view for some
 * parameter combinations and otherwise hands off to FlowFusion.
 */
package app.core;

public final class DelegatingFlow implements ValueFlow, FusibleFlow, CancellableFlow {

    public final ValueFlow upstream;

    public DelegatingFlow(MutableValueFlow flow) {
        this.upstream = flow;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        return this.upstream.collect(collector, continuation);
    }

    @Override
    public final Object getValue() {
        return this.upstream.getValue();
    }

    @Override
    public final FusibleFlow fuse(CoroutineContext context, int i, int i2) {
        // Example: fuse(ctx, 0, 2), fuse(ctx, 1, 2) or fuse(ctx, -2, 2) return this view
        // unchanged; fuse(ctx, 2, 2) or any call whose third argument is not 2 goes to
        // FlowFusion.fuse.
        return (i >= 0 && i < 2 || i == -2) && i2 == 2 ? this : FlowFusion.fuse(this, context, i, i2);
    }
}
