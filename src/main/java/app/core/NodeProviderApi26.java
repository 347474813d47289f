package app.core;

/**
 * The node provider used from API 26; the holder adds no extra node data, so it answers like the
 * legacy one.
 */
public class NodeProviderApi26 extends NodeProviderLegacy {
    public NodeProviderApi26(MediaSourceHolder compat) {
        super(compat);
    }
}
