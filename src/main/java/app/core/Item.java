package app.core;

/**
 * An entry of the holder's list; value is its setting.
 */
public final class Item {
    public final Setting value;

    public Item(Setting value) {
        this.value = value;
    }
}
