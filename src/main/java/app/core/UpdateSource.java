package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * A source of updates; a collector gets the updates so far, then each new one.
 */
public class UpdateSource implements UpdateStream {
    private final List<Object> updates = new ArrayList<>();
    private final List<FlowJob> collectors = new ArrayList<>();

    @Override
    public void collect(FlowJob collector) {
        collectors.add(collector);
        for (Object update : updates) {
            collector.emit(update);
        }
    }

    public void emit(Object update) {
        updates.add(update);
        for (FlowJob collector : collectors) {
            collector.emit(update);
        }
    }
}
