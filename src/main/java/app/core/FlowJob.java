package app.core;

/**
 * Collector of the sync's updates: each update becomes the sync's latest.
 */
public final class FlowJob {
    public final Sync sync;
    public final int kind;

    public FlowJob(Sync sync, int kind) {
        this.sync = sync;
        this.kind = kind;
    }

    public void emit(Object update) {
        sync.latest = update;
    }
}
