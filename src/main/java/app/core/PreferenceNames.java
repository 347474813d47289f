/*
 * Keeps the items' label list; the preferences passed to the constructor are not stored.
 */
package app.core;

import android.content.SharedPreferences;

import java.util.List;

/**
 * The items' labels.
 */
public final class PreferenceNames {
    public final List labels;

    public PreferenceNames(SharedPreferences preferences, List labels) {
        this.labels = labels;
    }
}
