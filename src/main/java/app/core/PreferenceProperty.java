/*
 * Reads and writes one preference key, choosing the typed SharedPreferences call from the runtime
 * type of the default value given at construction.
 */
package app.core;

import android.content.SharedPreferences;

/**
 * A property stored under one SharedPreferences key; the default value's type (boolean, int or
 * long) says how the value is stored.
 */
public class PreferenceProperty {
    public final SharedPreferences preferences;
    public final String key;
    public final Object defaultValue;

    public PreferenceProperty(SharedPreferences preferences, String key, Object defaultValue) {
        this.preferences = preferences;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public Object getValue() {
        if (defaultValue instanceof Boolean) {
            return preferences.getBoolean(key, (Boolean) defaultValue);
        }
        if (defaultValue instanceof Integer) {
            return preferences.getInt(key, (Integer) defaultValue);
        }
        // Any default that is neither Boolean nor Integer is treated as a Long, so a default of
        // some other type fails the cast here.
        return preferences.getLong(key, (Long) defaultValue);
    }

    /**
     * The value must match the default's type: an int default needs an Integer, and a Long passed
     * there fails the cast. apply updates memory at once and writes to disk asynchronously,
     * without reporting failure.
     */
    public void setValue(Object value) {
        SharedPreferences.Editor editor = preferences.edit();
        if (defaultValue instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (defaultValue instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else {
            editor.putLong(key, (Long) value);
        }
        editor.apply();
    }
}
