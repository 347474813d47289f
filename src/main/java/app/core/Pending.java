package app.core;

/**
 * A configuration waiting to be applied.
 */
public final class Pending {
    public final Config config;

    public Pending(Config config) {
        this.config = config;
    }
}
