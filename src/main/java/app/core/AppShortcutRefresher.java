package app.core;

import android.content.SharedPreferences;

/**
 * The launcher's own app shortcuts, published once and marked initialized.
 */
public final class AppShortcutRefresher implements AppShortcutManager {
    public final SharedPreferences preferences;

    public AppShortcutRefresher(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /** Marks every app shortcut for publishing anew, as on a fresh install. */
    public void refreshAll() {
        SettingsAccessor.setBoolean(preferences, "dralalio.launcher.key.N_SHORTCUTS_INITIALIZED", false);
    }
}
