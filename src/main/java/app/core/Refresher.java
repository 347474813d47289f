package app.core;

import android.content.SharedPreferences;

/**
 * Asks for a refresh by storing when it was asked for, which preference listeners see.
 */
public final class Refresher {
    public static final String KEY = "refresh_requested_at";
    public final SharedPreferences preferences;

    public Refresher(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public Object refresh() {
        preferences.edit().putLong(KEY, System.currentTimeMillis()).apply();
        return UnitResult.INSTANCE;
    }
}
