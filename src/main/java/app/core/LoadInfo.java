package app.core;

/**
 * What an event tells of a load: its request, when known.
 */
public final class LoadInfo {
    public final DataRequest request;

    public LoadInfo() {
        this(null);
    }

    public LoadInfo(DataRequest request) {
        this.request = request;
    }
}
