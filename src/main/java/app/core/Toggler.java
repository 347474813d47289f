package app.core;

/**
 * Switches the settings store over.
 */
public final class Toggler {
    public Object setState(SettingsStore store) {
        return store.setEnabled(!store.isEnabled());
    }
}
