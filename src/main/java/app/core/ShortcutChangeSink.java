package app.core;

/**
 * Where the shortcut reconciliation's changes go: updated and added shortcuts are saved to the
 * table, removals (already deleted) are counted.
 */
public final class ShortcutChangeSink {
    public final ShortcutDao dao;
    public int removedCount;

    public ShortcutChangeSink(ShortcutDao dao) {
        this.dao = dao;
    }

    public void onUpdated(ShortcutEntity entity) {
        dao.save(entity);
    }

    public void onRemoved(RemovalEvent event) {
        removedCount += event.count;
    }
}
