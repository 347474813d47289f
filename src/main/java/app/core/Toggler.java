package app.core;

/**
 * Switches the settings store over.
 */
public final class Toggler {
    public Object toggle(SettingsStore store) {
        return store.setEnabled(!store.isEnabled());
    }
}
