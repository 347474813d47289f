package app.core;

import java.io.UncheckedIOException;
import java.util.LinkedHashMap;
import java.util.regex.Pattern;

/**
 * An LRU cache's journal: the live entries, least recently used first, their total size, and the
 * journal file each removal is written to. Trimming to maxSize runs on the cleanup dispatcher.
 */
public final class JournalStore {
    private static final Pattern LEGAL_KEY = Pattern.compile("[a-z0-9_-]{1,120}");

    public final Dispatcher cleanup;
    public final Sink journal;
    public final LinkedHashMap<String, JournalEntry> entries = new LinkedHashMap<>(0, 0.75f, true);
    public final long maxSize;
    public long size;
    public boolean trimFailed;
    private boolean initialized;
    private boolean closed;

    public JournalStore(Dispatcher cleanup, Sink journal, Flag flag) {
        this.cleanup = cleanup;
        this.journal = journal;
        this.maxSize = flag.maxSize;
    }

    public static void validateKey(String key) {
        if (!LEGAL_KEY.matcher(key).matches()) {
            throw new IllegalArgumentException("keys must match regex [a-z0-9_-]{1,120}: \"" + key + "\"");
        }
    }

    /** Writes the journal's header before the first operation. */
    public synchronized void ensureInitialized() {
        if (!initialized) {
            journal.writeLine("journal 1");
            initialized = true;
        }
    }

    public synchronized void ensureOpen() {
        if (closed) {
            throw new IllegalStateException("cache is closed");
        }
    }

    /** Drops the entry and records it; a cache still over maxSize is trimmed on the dispatcher. */
    public synchronized void removeEntry(JournalEntry entry) {
        drop(entry);
        if (size > maxSize) {
            cleanup.executor.execute(this::trimToSize);
        }
    }

    /** Drops least recently used entries until within maxSize; a failed write sets trimFailed. */
    public synchronized void trimToSize() {
        try {
            while (size > maxSize && !entries.isEmpty()) {
                drop(entries.values().iterator().next());
            }
        } catch (UncheckedIOException | IllegalStateException e) {
            trimFailed = true;
        }
    }

    private void drop(JournalEntry entry) {
        ensureOpen();
        entries.remove(entry.key);
        size -= entry.size;
        journal.writeLine("REMOVE " + entry.key);
    }

    public synchronized void flush() {
        if (initialized) {
            ensureOpen();
            journal.flush();
        }
    }

    public synchronized void close() {
        if (!closed) {
            closed = true;
            journal.close();
        }
    }
}
