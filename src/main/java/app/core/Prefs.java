package app.core;

import android.content.SharedPreferences;

/**
 * Marks kept in the app's preferences.
 */
public final class Prefs {
    /** Whether the menu still points the user to settings; cleared when settings open from it. */
    public static final String SETTINGS_FLAG = "pref_settings_flag";

    /** Records that the link stored under key was clicked. */
    public static void markClicked(PrefKeys.Companion keys, String key) {
        edit().putBoolean(key, true).apply();
    }

    public static void setFlag(boolean value) {
        edit().putBoolean(SETTINGS_FLAG, value).apply();
    }

    private static SharedPreferences.Editor edit() {
        ComponentRegistry registry = AppComponents.getInstance().app.registry;
        return ((SharedPreferences) registry.resolve(JvmClassRef.of(SharedPreferences.class), null, null)).edit();
    }
}
