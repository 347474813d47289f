/*
 * Wraps a key and a typed default in a PreferenceProperty; the boxed default's type later picks
 * which SharedPreferences getter and putter are used.
 */
package app.core;

import android.content.SharedPreferences;

/**
 * Builds preference-backed properties.
 */
public final class PreferenceDelegates {

    public static PreferenceProperty booleanPreference(SharedPreferences preferences, String key, boolean defaultValue) {
        return new PreferenceProperty(preferences, key, defaultValue);
    }

    public static PreferenceProperty intPreference(SharedPreferences preferences, String key, int defaultValue) {
        return new PreferenceProperty(preferences, key, defaultValue);
    }
}
