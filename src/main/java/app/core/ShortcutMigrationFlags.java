package app.core;

/**
 * Switches for the schema migrations.
 */
public final class ShortcutMigrationFlags {
    /** Whether schema step 20 copies the flagged custom icons into the rebuilt CustomIcon table. */
    public static boolean enabled = true;
}
