package app.core;

/**
 * Where the current shortcuts come from.
 */
public interface ShortcutSource {
}
