/*
 * Wraps a JournalStore that writes to a file sink on the IO dispatcher. Callers can remove one
 * record by its sanitized key, and flush and close are passed straight to the store.
 */
package app.core;

import java.io.Closeable;
import java.io.File;
import java.io.Flushable;

public final class DiskJournalWriter implements Closeable, Flushable {
    public final JournalStore journal;

    public DiskJournalWriter(File file) {
        super();

        Dispatcher duration = Dispatchers.IO;
        Sink sink = Files.sink(file);

        journal =  new JournalStore(duration, sink, Flag.DEFAULT);
    }

    public synchronized void sync() {
    }

    public void remove(Record record) {
        JournalStore store = journal;
        String key = KeyUtil.sanitize(record.key);
        // The checks, the lookup and the removal all run under the store's lock, so the entry map
        // and size cannot change between finding and removing the entry.
        synchronized (store) {
            store.ensureInitialized();
            store.ensureOpen();
            JournalStore.validateKey(key);
            JournalEntry entry = store.entries.get(key);
            // A key with no entry is ignored without error.
            if (entry != null) {
                store.removeEntry(entry);
                // Clears the failed-trim flag once the removal brings the size back within
                // maxSize.
                if (store.size <= store.maxSize) {
                    store.trimFailed = false;
                }
                return;
            }
        }
    }

    @Override
    public void close() {
        journal.close();
    }

    @Override
    public void flush() {
        journal.flush();
    }
}
