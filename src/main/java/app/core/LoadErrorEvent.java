package app.core;

import java.io.IOException;

/**
 * A load failed; fatal when it is not retried.
 */
public final class LoadErrorEvent extends LoadCompletedEvent {
    public final boolean fatal;

    public LoadErrorEvent(EventDispatcher dispatcher, LoadInfo loadInfo, MediaLoadInfo loadData, IOException error, boolean fatal) {
        super(dispatcher, loadInfo, loadData, 3);
        this.fatal = fatal;
    }
}
