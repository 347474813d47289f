package app.core;

/**
 * A flow that holds a current value; collecting it hands the values on to the collector.
 */
public interface ValueFlow {
    Object collect(FlowCollector collector, Continuation continuation);

    Object getValue();
}
