package app.core;

/**
 * A stored record, found in the journal by its key.
 */
public final class Record {
    public final String key;

    public Record(String key) {
        this.key = key;
    }
}
