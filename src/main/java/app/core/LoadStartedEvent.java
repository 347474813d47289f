/*
 * A load event fixed at kind 2 that adds how many tries failed before this start.
 */
package app.core;

/**
 * A load started, after retryCount failed tries.
 */
public final class LoadStartedEvent extends LoadCompletedEvent {
    public final int retryCount;

    public LoadStartedEvent(EventDispatcher dispatcher, LoadInfo loadInfo, MediaLoadInfo loadData, int retryCount) {
        super(dispatcher, loadInfo, loadData, 2);
        this.retryCount = retryCount;
    }
}
