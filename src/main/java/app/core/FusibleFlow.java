package app.core;

/**
 * A value flow that can be fused with a context and buffer settings into one flow.
 */
public interface FusibleFlow extends ValueFlow {
    FusibleFlow fuse(CoroutineContext context, int capacity, int onBufferOverflow);
}
