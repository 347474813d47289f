package app.core;

import android.content.SharedPreferences;

/**
 * Asks for fresh weather. The weather server is not reachable from here, so the request is
 * queued: its time is stored for the next fetch.
 */
public final class WeatherUpdater {
    static final String KEY_UPDATE_REQUESTED = "dralalio.launcher.key.WEATHER_UPDATE_REQUESTED_AT";

    public final SharedPreferences preferences;

    public WeatherUpdater(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /** Queues an update; returns the time it was asked for. */
    public Object update() {
        long now = System.currentTimeMillis();
        preferences.edit().putLong(KEY_UPDATE_REQUESTED, now).apply();
        return now;
    }
}
