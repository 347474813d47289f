package app.core;

/**
 * Updates that a collector can follow.
 */
public interface UpdateStream {
    void collect(FlowJob collector);
}
