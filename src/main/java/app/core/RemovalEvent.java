package app.core;

/**
 * Stored items removed: how many, and their item type (2: shortcuts).
 */
public final class RemovalEvent {
    public final int count;
    public final int itemType;

    public RemovalEvent(Integer count, int itemType) {
        this.count = count;
        this.itemType = itemType;
    }
}
