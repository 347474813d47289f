package app.core;

/**
 * What a cache key was made from; its hash follows its content.
 */
public interface CacheKeySource {
    int contentHash();
}
