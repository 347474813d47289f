package app.core;

/**
 * A fused value flow: it collects and reads its upstream; the context and buffer settings it is
 * fused with are not kept.
 */
public final class FlowFusion implements FusibleFlow {
    public final ValueFlow upstream;

    public FlowFusion(ValueFlow upstream) {
        this.upstream = upstream;
    }

    public static FusibleFlow fuse(ValueFlow upstream, CoroutineContext context, int capacity, int onBufferOverflow) {
        return new FlowFusion(upstream);
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return upstream.collect(collector, continuation);
    }

    @Override
    public Object getValue() {
        return upstream.getValue();
    }

    @Override
    public FusibleFlow fuse(CoroutineContext context, int capacity, int onBufferOverflow) {
        return new FlowFusion(upstream);
    }
}
