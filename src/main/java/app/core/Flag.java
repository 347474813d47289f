package app.core;

/**
 * Journal settings; each gives the most bytes the cache may hold.
 */
public enum Flag {
    DEFAULT(10L * 1024 * 1024);

    public final long maxSize;

    Flag(long maxSize) {
        this.maxSize = maxSize;
    }
}
