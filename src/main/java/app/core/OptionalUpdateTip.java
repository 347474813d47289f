package app.core;

import android.content.SharedPreferences;

/**
 * The tip offering an optional update; it remembers the version whose tip was dismissed.
 */
public final class OptionalUpdateTip {
    public final PreferenceProperty dismissedVersion;

    public OptionalUpdateTip(SharedPreferences preferences) {
        dismissedVersion = PreferenceDelegates.intPreference(preferences, "optional_update_dismissed_version", 0);
    }
}
