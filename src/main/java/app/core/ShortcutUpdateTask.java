package app.core;

import java.util.Set;

/**
 * A reconciliation pass of the stored shortcuts of some packages against the system's, rewriting
 * every matched row when forceUpdate is set.
 */
public final class ShortcutUpdateTask {
    public final ShortcutMapper mapper;
    public final Set<PackageUserKey> packages;
    public final ShortcutSource shortcutSource;
    public final ShortcutDao dao;
    public final UserProfileManager userProfiles;
    public final boolean forceUpdate;

    public ShortcutUpdateTask(ShortcutMapper mapper, Set<PackageUserKey> packages, ShortcutSource shortcutSource, ShortcutDao dao, UserProfileManager userProfiles, boolean forceUpdate) {
        this.mapper = mapper;
        this.packages = packages;
        this.shortcutSource = shortcutSource;
        this.dao = dao;
        this.userProfiles = userProfiles;
        this.forceUpdate = forceUpdate;
    }
}
