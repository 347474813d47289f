package app.core;

/**
 * Holds the setting that a tip toggles.
 */
public final class Cache {
    public final Setting checked;

    public Cache(Setting checked) {
        this.checked = checked;
    }
}
