package app.core;

/**
 * Collector of the sync's updates: each update becomes the sync's latest.
 */
public final class FlowJob {
    public final Sync sync;

    public FlowJob(Sync sync, int kind) {
        this.sync = sync;
    }

    public void emit(Object update) {
        sync.latest = update;
    }
}
