package app.core;

/**
 * The shortcut, widget and usage-breaker app lists, looked up as a component; ShortcutSettingsProvider implements it.
 */
public interface ShortcutSettings {
}
