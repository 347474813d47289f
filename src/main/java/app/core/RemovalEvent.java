package app.core;

/**
 * Stored items removed: how many.
 */
public final class RemovalEvent {
    public final int count;

    public RemovalEvent(Integer count, int itemType) {
        this.count = count;
    }
}
