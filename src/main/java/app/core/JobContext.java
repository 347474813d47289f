package app.core;

/**
 * What the jobs of one client share: the lazily built ConfigHolder they take defaults from.
 */
public final class JobContext {
    public final LazyValue cache;

    public JobContext(LazyValue cache) {
        this.cache = cache;
    }
}
