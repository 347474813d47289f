package app.core;

/**
 * Holds the setting that a tip toggles.
 */
public final class Cache {
    public final Setting setting;

    public Cache(Setting setting) {
        this.setting = setting;
    }
}
