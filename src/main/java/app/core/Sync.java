package app.core;

/**
 * The sync component: its updates, and the latest one a collector took in.
 */
public final class Sync {
    public final UpdateSource flow = new UpdateSource();
    public Object latest;
}
