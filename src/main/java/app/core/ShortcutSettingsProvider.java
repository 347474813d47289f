package app.core;

import android.content.SharedPreferences;

import java.util.Collections;
import java.util.Set;

/**
 * The stored id lists: the widgets, the app shortcuts and the usage breaker's apps, as stored
 * when it was created.
 */
public final class ShortcutSettingsProvider implements ShortcutSettings {
    public final IdList widgets;
    public final IdList appShortcuts;
    public final IdList usageBreakerApps;

    public ShortcutSettingsProvider(SharedPreferences preferences) {
        widgets = new IdList(preferences, "dralalio.launcher.key.WIDGET_IDS");
        appShortcuts = new IdList(preferences, "dralalio.launcher.key.APP_SHORTCUT_IDS");
        usageBreakerApps = new IdList(preferences, "dralalio.launcher.key.USAGE_BREAKER_APPS");
    }

    /** The ids stored as a string set under one key. */
    public static final class IdList {
        public final Set<String> ids;

        IdList(SharedPreferences preferences, String key) {
            ids = preferences.getStringSet(key, Collections.emptySet());
        }
    }
}
