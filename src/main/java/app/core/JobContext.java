package app.core;

/**
 * What the jobs of one client share: the lazily built ConfigHolder they take defaults from.
 */
public final class JobContext {
    public final LazyValue configHolder;

    public JobContext(LazyValue configHolder) {
        this.configHolder = configHolder;
    }
}
