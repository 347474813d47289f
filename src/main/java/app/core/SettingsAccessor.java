/*
 * Stores one boolean with apply, which updates memory at once and writes to disk later.
 */
package app.core;

import android.content.SharedPreferences;

/**
 * Writes single settings.
 */
public final class SettingsAccessor {

    public static void setBoolean(SharedPreferences preferences, String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }
}
