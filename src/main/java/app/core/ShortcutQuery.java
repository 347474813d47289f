package app.core;

/**
 * A read of stored shortcuts run on a SqlDatabase; kind 4, the only kind made, reads one
 * package's shortcuts for one user.
 */
public final class ShortcutQuery implements ContinuationInterface {
    public final long userSerial;
    public final String packageName;

    public ShortcutQuery(int kind, long userSerial, String packageName) {
        this.userSerial = userSerial;
        this.packageName = packageName;
    }

    @Override
    public Object invoke(Object db) {
        return ShortcutDao.select(((SqlDatabase) db).database, "user = ? AND package_name = ?", String.valueOf(userSerial), packageName);
    }
}
