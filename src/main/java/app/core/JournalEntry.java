package app.core;

/**
 * One cached entry of a journal: its key and how many bytes it takes.
 */
public final class JournalEntry {
    public final String key;
    public final long size;

    public JournalEntry(String key, long size) {
        this.key = key;
        this.size = size;
    }
}
