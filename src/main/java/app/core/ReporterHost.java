package app.core;

import android.os.Handler;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Hosts the pending API requests and the handler their outcome reports are sent to. */
public final class ReporterHost {
    public final Handler handler;
    public final Map<RequestKey, RequestEntry> pendingRequests = new ConcurrentHashMap<>();
    private final boolean enabled;

    public ReporterHost(Handler handler, boolean enabled) {
        this.handler = handler;
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
