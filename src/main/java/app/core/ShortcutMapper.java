package app.core;

/**
 * Turns shortcuts into stored entities.
 */
public final class ShortcutMapper {

    /** A new, not yet stored entity for the shortcut; the mask marks defaulted arguments. */
    public static ShortcutEntity toEntity(ShortcutMapper mapper, ShortcutItem item, int mask) {
        return new ShortcutEntity(0, item.packageName, item.id, item.userSerial, item.enabled, item.pinned, item.label, 0);
    }

    /** Carries the stored row's id and usage over to the new entity, so it replaces that row. */
    public void mergeInto(ShortcutEntity stored, ShortcutEntity updated) {
        updated.rowId = stored.rowId;
        updated.usage = stored.usage;
    }
}
