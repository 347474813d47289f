package app.core;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.regex.Pattern;

/**
 * An LRU cache's journal: the live entries, their total size, and the journal file ("CLEAN key
 * size" and "REMOVE key" lines), replayed on first use, that each removal is written to.
 */
public final class JournalStore {
    private static final Pattern LEGAL_KEY = Pattern.compile("[a-z0-9_-]{1,120}");

    public final Sink journal;
    public final HashMap<String, JournalEntry> entries = new HashMap<>();
    public final long maxSize;
    public long size;
    /** Whether the last trim failed; a removal that brings the size within maxSize clears it. */
    public boolean trimFailed;
    private boolean initialized;
    private boolean closed;

    public JournalStore(Dispatcher cleanup, Sink journal, Flag flag) {
        this.journal = journal;
        this.maxSize = flag.maxSize;
    }

    public static void validateKey(String key) {
        if (!LEGAL_KEY.matcher(key).matches()) {
            throw new IllegalArgumentException("keys must match regex [a-z0-9_-]{1,120}: \"" + key + "\"");
        }
    }

    /** Reads the entries back from the journal, or writes a new journal's header. */
    public synchronized void ensureInitialized() {
        if (initialized) {
            return;
        }
        try {
            for (String line : java.nio.file.Files.readAllLines(journal.file.toPath(), StandardCharsets.UTF_8)) {
                String[] words = line.split(" ");
                JournalEntry old = words.length > 1 ? entries.remove(words[1]) : null;
                size -= old == null ? 0 : old.size;
                if (words[0].equals("CLEAN")) {
                    entries.put(words[1], new JournalEntry(words[1], Long.parseLong(words[2])));
                    size += Long.parseLong(words[2]);
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        if (journal.file.length() == 0) {
            journal.writeLine("journal 1");
        }
        initialized = true;
    }

    public synchronized void ensureOpen() {
        if (closed) {
            throw new IllegalStateException("cache is closed");
        }
    }

    /** Drops the entry and records its removal in the journal. */
    public synchronized void removeEntry(JournalEntry entry) {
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
