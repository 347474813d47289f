package app.core;

/**
 * Receives the values of a flow it collects.
 */
public interface FlowCollector {
    void emit(Object value);
}
