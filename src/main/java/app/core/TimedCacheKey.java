/*
 * Immutable key of a timestamp, width, index, source and flags. equals and hashCode both cover all
 * five fields, comparing the source with EqualityChecks.areEqual and hashing it with contentHash.
 */
package app.core;

public final class TimedCacheKey {

    public final long timestamp;
    public final int width;
    public final int index;
    public final CacheKeySource source;
    public final int flags;

    public TimedCacheKey(long timestamp, int width, int index, CacheKeySource source, int flags) {
        this.timestamp = timestamp;
        this.width = width;
        this.index = index;
        this.source = source;
        this.flags = flags;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof TimedCacheKey)) return false;

        TimedCacheKey jf = (TimedCacheKey) obj;
        if (this.timestamp != jf.timestamp) return false;
        if (this.width != jf.width) return false;
        if (this.index != jf.index) return false;
        if (!EqualityChecks.areEqual(this.source, jf.source)) return false;
        return this.flags == jf.flags;
    }

    @Override
    public final int hashCode() {
        // Same mixing as Long.hashCode for the timestamp.
        int result = (int) (this.timestamp ^ (this.timestamp >>> 32));
        // Each field folds in with a factor of 31: with timestamp 1, width 2, index 3, source hash
        // 4 and flags 5 the steps give 1, 33, 1026, 31810 and 986115.
        result = result * 31 + this.width;
        result = result * 31 + this.index;
        result = result * 31 + this.source.contentHash();
        return result * 31 + this.flags;
    }

    @Override
    public final String toString() {
        // Width and index are not printed, so keys that differ only there show the same text.
        return "Oce(d=" + this.timestamp + ", ii=" + this.source + ", f=" + this.flags + ")";
    }
}
