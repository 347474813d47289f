package app.core;

/**
 * A shortcut as stored in the Shortcut table: the shortcut plus its row id (0: not stored yet)
 * and its usage count, which belong to the row rather than to the system's shortcut.
 */
public final class ShortcutEntity extends ShortcutItem {
    public long rowId;
    public int usage;

    public ShortcutEntity(long rowId, String packageName, String id, long userSerial, boolean enabled, boolean pinned, CharSequence label, int usage) {
        super(packageName, id, userSerial, enabled, pinned, label);
        this.rowId = rowId;
        this.usage = usage;
    }
}
