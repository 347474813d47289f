package app.core;

import android.content.SharedPreferences;

import java.util.List;

/**
 * The items' labels and the preferences they are stored in.
 */
public final class PreferenceNames {
    public final SharedPreferences preferences;
    public final List labels;

    public PreferenceNames(SharedPreferences preferences, List labels) {
        this.preferences = preferences;
        this.labels = labels;
    }
}
