package app.core;

import android.content.SharedPreferences;

/**
 * A time in milliseconds stored under one SharedPreferences key, 0 until set.
 */
public final class MutableTimestamp extends PreferenceProperty {

    public MutableTimestamp(SharedPreferences preferences, String key) {
        super(preferences, key, 0L);
    }

    public void set(long millis) {
        setValue(millis);
    }
}
