package app.core;

/**
 * The launcher's app shortcuts, looked up as a component; AppShortcutRefresher implements it.
 */
public interface AppShortcutManager {
}
