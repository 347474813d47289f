/*
 * Reads and writes the usage breaker's on/off switch as a boolean preference under KEY, off when
 * never set; UsageBreakerSettings reads this same key.
 */
package app.core;

import android.content.SharedPreferences;

/**
 * The usage breaker's on/off setting.
 */
public final class ToggleSetting implements ToggleSettingSource {
    static final String KEY = "dralalio.launcher.key.ENABLE_USAGE_BREAKER";

    public final SharedPreferences preferences;

    public ToggleSetting(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public boolean isEnabled() {
        return preferences.getBoolean(KEY, false);
    }

    public void setEnabled(boolean enabled) {
        SettingsAccessor.setBoolean(preferences, KEY, enabled);
    }
}
