package app.core;

import android.content.SharedPreferences;

/**
 * The selected icon pack, stored under "SelectedIconPack" as its package name, or "system" for
 * the system icons.
 */
public final class IconPackRepository {
    static final String KEY = "SelectedIconPack";
    static final String SYSTEM = "system";

    public final PreferenceStore preferences;

    public IconPackRepository(SharedPreferences preferences) {
        this.preferences = new PreferenceStore(preferences);
    }

    /** The selected pack's package name, or null for the system icons. */
    public String getPack() {
        String key = preferences.preferences.getString(KEY, SYSTEM);
        return SYSTEM.equals(key) ? null : key;
    }

    public static PackKey toKey(String pack) {
        return new PackKey(pack == null ? SYSTEM : pack);
    }

    /** A pack in its stored form. */
    public static final class PackKey {
        public final String key;

        PackKey(String key) {
            this.key = key;
        }
    }
}
