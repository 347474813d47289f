package app.core;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A flow holding one value: a collector gets the current value, then every different new one.
 */
public final class MutableValueFlow implements ValueFlow {
    private final List<FlowCollector> collectors = new CopyOnWriteArrayList<>();
    private volatile Object value;

    public MutableValueFlow(Object initial) {
        value = initial;
    }

    @Override
    public Object getValue() {
        return value;
    }

    public void setValue(Object newValue) {
        Object old = value;
        value = newValue;
        if (!Objects.equals(old, newValue)) {
            for (FlowCollector collector : collectors) {
                collector.emit(newValue);
            }
        }
    }

    /** Collecting never completes: the collector stays registered for later values. */
    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        collectors.add(collector);
        collector.emit(value);
        return CoroutineSingletons.SUSPENDED;
    }
}
