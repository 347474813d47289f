package app.core;

import android.content.SharedPreferences;

import dralalio.launcher.niagarald.NiagaraWidgetHost;

/**
 * Feature flags, one bit each in a long stored under one key.
 */
public final class FeatureFlags implements FeatureFlagStore {
    static final String KEY_FLAGS = "dralalio.launcher.key.FEATURE_FLAGS";

    public final SharedPreferences preferences;
    public final NiagaraWidgetHost widgetHost;

    public FeatureFlags(SharedPreferences preferences, NiagaraWidgetHost widgetHost) {
        this.preferences = preferences;
        this.widgetHost = widgetHost;
    }

    /** Turns the flag's bit on or off, leaving the other bits. */
    public void set(boolean on, long flag) {
        long flags = preferences.getLong(KEY_FLAGS, 0L);
        preferences.edit().putLong(KEY_FLAGS, on ? flags | flag : flags & ~flag).apply();
    }
}
