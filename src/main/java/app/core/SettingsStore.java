package app.core;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

/**
 * The settings switch kept in the preferences, the objects following the settings, and a
 * configuration change waiting to be applied (pending, or null).
 */
public final class SettingsStore {
    public static final String KEY = "settings_enabled";
    public final SharedPreferences preferences;
    public final List<Object> listeners = new ArrayList<>();
    public Pending pending;

    public SettingsStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public boolean isEnabled() {
        return preferences.getBoolean(KEY, true);
    }

    public Object setEnabled(boolean enabled) {
        preferences.edit().putBoolean(KEY, enabled).apply();
        return UnitResult.INSTANCE;
    }
}
