package app.core;

import android.content.SharedPreferences;

import java.util.List;

/**
 * The items' settings and the preferences they are stored in.
 */
public final class PreferenceItems {
    public final SharedPreferences preferences;
    public final List values;

    public PreferenceItems(SharedPreferences preferences, List values) {
        this.preferences = preferences;
        this.values = values;
    }
}
