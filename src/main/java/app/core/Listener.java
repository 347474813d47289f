package app.core;

/**
 * A callback registered on a future. TOMBSTONE marks a listener stack already taken.
 */
public final class Listener {
    public static final Listener TOMBSTONE = new Listener();
}
