package app.core;

import java.util.concurrent.atomic.AtomicLong;

/**
 * What an event tells of a load: its request, when known.
 */
public final class LoadInfo {
    /** Hands out the loads' task ids. */
    public static final AtomicLong idSource = new AtomicLong();

    public final DataRequest request;

    public LoadInfo() {
        this(null);
    }

    public LoadInfo(DataRequest request) {
        this.request = request;
    }
}
