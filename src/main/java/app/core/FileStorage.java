package app.core;

import java.util.HashSet;
import java.util.Set;

/**
 * Storage in the file that producePath names. Its canonical path is resolved once; while the file
 * is open its path is held in activeFiles, so two storages never use one file at a time.
 */
public final class FileStorage {
    public static final Set<String> activeFiles = new HashSet<>();
    public static final Object activeFilesLock = new Object();

    public final NoArgFunction producePath;
    public final SafeLazy canonicalPath = new SafeLazy();

    public FileStorage(NoArgFunction producePath) {
        this.producePath = producePath;
        canonicalPath.initializer = new StoragePathProducer(this, 0);
        canonicalPath.VZgV5oPl2r7ak = UninitializedValue.sentinel;
    }

    /** Claims the file; the returned function releases it. */
    public NoArgFunction open() {
        String path = ((StoragePath) canonicalPath.getValue()).bytes.asString();
        synchronized (activeFilesLock) {
            if (!activeFiles.add(path)) {
                throw new IllegalStateException("There are multiple storages active for the same file: " + path);
            }
        }
        return new StoragePathProducer(this, 1);
    }
}
