package app.core;

/**
 * A flow holding one value: a collector gets the current value.
 */
public final class MutableValueFlow implements ValueFlow {
    private final Object value;

    public MutableValueFlow(Object initial) {
        value = initial;
    }

    @Override
    public Object getValue() {
        return value;
    }

    /** Collecting never completes. */
    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        collector.emit(value);
        return CoroutineSingletons.SUSPENDED;
    }
}
