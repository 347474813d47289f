package app.core;

/**
 * A load event; kind 0 completed, 1 canceled, 2 started (LoadStartedEvent), 3 failed (LoadErrorEvent).
 */
public class LoadCompletedEvent {
    public final LoadInfo loadInfo;
    public final MediaLoadInfo loadData;
    public final int kind;

    public LoadCompletedEvent(EventDispatcher dispatcher, LoadInfo loadInfo, MediaLoadInfo loadData, int kind) {
        this.loadInfo = loadInfo;
        this.loadData = loadData;
        this.kind = kind;
    }
}
