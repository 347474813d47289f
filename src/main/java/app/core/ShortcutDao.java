package app.core;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Reads and writes the Shortcut table. Flag bit 1 marks a pinned shortcut, bit 4 a disabled one.
 */
public final class ShortcutDao {
    public static final int FLAG_PINNED = 1;
    public static final int FLAG_DISABLED = 4;

    public final SqlDatabase database;

    public ShortcutDao(SqlDatabase database) {
        this.database = database;
    }

    /** The stored shortcuts matching the WHERE clause and its arguments. */
    public static List<ShortcutEntity> select(SQLiteDatabase db, String where, String... args) {
        List<ShortcutEntity> rows = new ArrayList<>();
        try (Cursor c = db.query("Shortcut", new String[] {"id", "package_name", "shortcut_id", "user", "flags", "label", "usage"}, where, args, null, null, "id")) {
            while (c.moveToNext()) {
                int flags = c.getInt(4);
                rows.add(new ShortcutEntity(c.getLong(0), c.getString(1), c.getString(2), c.getLong(3),
                        (flags & FLAG_DISABLED) == 0, (flags & FLAG_PINNED) != 0, c.getString(5), c.getInt(6)));
            }
        }
        return rows;
    }

    /**
     * Updates the entity's row, or inserts it when it has none yet and records the new row id. An
     * update changes the pinned and disabled bits of flags only and keeps the others.
     */
    public void save(ShortcutEntity entity) {
        String label = entity.label == null ? "" : entity.label.toString();
        int flags = (entity.pinned ? FLAG_PINNED : 0) | (entity.enabled ? 0 : FLAG_DISABLED);
        if (entity.rowId != 0) {
            database.database.execSQL("UPDATE Shortcut SET flags = (flags & ~?) | ?, label = ?, normalized_label = ?, usage = ? WHERE id = ?",
                    new Object[] {FLAG_PINNED | FLAG_DISABLED, flags, label, label.toLowerCase(Locale.ROOT), entity.usage, entity.rowId});
            return;
        }
        ContentValues values = new ContentValues();
        values.put("flags", flags);
        values.put("label", label);
        values.put("normalized_label", label.toLowerCase(Locale.ROOT));
        values.put("usage", entity.usage);
        values.put("package_name", entity.packageName);
        values.put("user", entity.userSerial);
        values.put("shortcut_id", entity.id);
        values.put("launch_intents", "");
        values.put("categories", "");
        values.put("icon_color", 0);
        values.put("original_icon_color", 0);
        values.put("time_stamp", System.currentTimeMillis());
        values.put("type", 0);
        values.put("fallback_app_id", 0);
        values.put("app_id", 0);
        values.put("rank", 0);
        entity.rowId = database.database.insertOrThrow("Shortcut", null, values);
    }
}
