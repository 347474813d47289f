/*
 * Holds a shortcut's identity (package, id and user serial) and its state, all final;
 * ShortcutEntity adds a row id and usage.
 */
package app.core;

/**
 * A launcher shortcut of one package for one user (by serial number).
 */
public class ShortcutItem {
    public final String packageName;
    public final String id;
    /**
     * A user serial number, stored in the Shortcut table's user column and queried as a string.
     */
    public final long userSerial;
    public final boolean enabled;
    public final boolean pinned;
    /**
     * May be null; ShortcutDao.save stores a null label as an empty string.
     */
    public final CharSequence label;

    public ShortcutItem(String packageName, String id, long userSerial, boolean enabled, boolean pinned, CharSequence label) {
        this.packageName = packageName;
        this.id = id;
        this.userSerial = userSerial;
        this.enabled = enabled;
        this.pinned = pinned;
        this.label = label;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getId() {
        return id;
    }

    public long getUserSerial() {
        return userSerial;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isPinned() {
        return pinned;
    }
}
