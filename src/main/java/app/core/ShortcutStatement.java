package app.core;

import java.util.List;

/**
 * A statement on one stored shortcut run on a SqlDatabase: kind 5 deletes it and gives the number
 * of rows deleted, kind 6 reads it (null when not stored).
 */
public final class ShortcutStatement implements ContinuationInterface {
    public final int kind;
    public final long userSerial;
    public final String packageName;
    public final String id;

    public ShortcutStatement(int kind, long userSerial, String packageName, String id) {
        this.kind = kind;
        this.userSerial = userSerial;
        this.packageName = packageName;
        this.id = id;
    }

    /** The read; the DAO it was made in is not needed, as the statement gets the database. */
    public ShortcutStatement(String packageName, String id, long userSerial, ShortcutDao dao, int kind) {
        this(kind, userSerial, packageName, id);
    }

    @Override
    public Object invoke(Object db) {
        String where = "user = ? AND package_name = ? AND shortcut_id = ?";
        String[] args = {String.valueOf(userSerial), packageName, id};
        if (kind == 5) {
            return ((SqlDatabase) db).database.delete("Shortcut", where, args);
        }
        List<ShortcutEntity> rows = ShortcutDao.select(((SqlDatabase) db).database, where, args);
        return rows.isEmpty() ? null : rows.get(0);
    }
}
