/*
 * Reads shortcuts through the system LauncherApps service and tags each with the user's serial
 * number from UserManager; both services are fetched once in the constructor. queryShortcuts asks
 * for one package's dynamic, manifest and pinned shortcuts for one user and copies each into a
 * ShortcutItem.
 */
package app.core;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.LauncherApps;
import android.content.pm.ShortcutInfo;
import android.os.UserHandle;
import android.os.UserManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The current shortcuts as the system's LauncherApps reports them.
 */
public final class LauncherShortcutSource implements ShortcutSource {
    public final LauncherApps launcherApps;
    public final UserManager userManager;

    public LauncherShortcutSource(Context context) {
        launcherApps = context.getSystemService(LauncherApps.class);
        userManager = context.getSystemService(UserManager.class);
    }

    /**
     * Worth checking before queryShortcuts, since LauncherApps only answers shortcut queries from
     * a caller holding the shortcut host permission.
     */
    public boolean hasShortcutPermission() {
        return launcherApps.hasShortcutHostPermission();
    }

    /**
     * The package's dynamic, manifest and pinned shortcuts for the user, of the given activity
     * when one is given; the mask marks defaulted arguments.
     */
    public static List<ShortcutItem> queryShortcuts(LauncherShortcutSource source, LauncherApps launcherApps, String packageName, UserHandle user, ComponentName activity, int mask) {
        // A null activity leaves the query unfiltered by activity.
        LauncherApps.ShortcutQuery query = new LauncherApps.ShortcutQuery().setPackage(packageName).setActivity(activity)
                .setQueryFlags(LauncherApps.ShortcutQuery.FLAG_MATCH_DYNAMIC | LauncherApps.ShortcutQuery.FLAG_MATCH_MANIFEST | LauncherApps.ShortcutQuery.FLAG_MATCH_PINNED);
        List<ShortcutItem> items = new ArrayList<>();
        List<ShortcutInfo> shortcuts = launcherApps.getShortcuts(query, user);
        // A null answer yields an empty list.
        if (shortcuts != null) {
            // Fetched once, outside the loop, since every shortcut here belongs to the same user.
            long serial = source.userManager.getSerialNumberForUser(user);
            for (ShortcutInfo info : shortcuts) {
                items.add(new ShortcutItem(info.getPackage(), info.getId(), serial, info.isEnabled(), info.isPinned(), info.getShortLabel()));
            }
        }
        return items;
    }
}
