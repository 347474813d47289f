package app.core;

import java.util.Objects;

/**
 * Names one provided entry: an id and a key; equal when both are.
 */
public final class KeyedEntry {
    public final int id;
    public final Object key;

    public KeyedEntry(int id, Object key) {
        this.id = id;
        this.key = key;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof KeyedEntry && ((KeyedEntry) o).id == id && Objects.equals(((KeyedEntry) o).key, key);
    }

    @Override
    public int hashCode() {
        return 31 * id + Objects.hashCode(key);
    }
}
