package app.core;

/**
 * A value flow fused with a context and buffer settings; it collects and reads its upstream.
 */
public final class FlowFusion implements FusibleFlow {
    public final ValueFlow upstream;
    public final CoroutineContext context;
    public final int capacity;
    public final int onBufferOverflow;

    public FlowFusion(ValueFlow upstream, CoroutineContext context, int capacity, int onBufferOverflow) {
        this.upstream = upstream;
        this.context = context;
        this.capacity = capacity;
        this.onBufferOverflow = onBufferOverflow;
    }

    public static FusibleFlow fuse(ValueFlow upstream, CoroutineContext context, int capacity, int onBufferOverflow) {
        return new FlowFusion(upstream, context, capacity, onBufferOverflow);
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return upstream.collect(collector, continuation);
    }

    @Override
    public Object getValue() {
        return upstream.getValue();
    }

    /** Fusing again takes the new settings. */
    @Override
    public FusibleFlow fuse(CoroutineContext context, int capacity, int onBufferOverflow) {
        return new FlowFusion(upstream, context, capacity, onBufferOverflow);
    }
}
