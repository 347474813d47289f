package app.core;

import java.util.HashSet;
import java.util.Set;

/**
 * Storage in the file that producePath names. Its canonical path is resolved once; activeFiles
 * holds the paths of the files in use.
 */
public final class FileStorage {
    public static final Set<String> activeFiles = new HashSet<>();
    public static final Object activeFilesLock = new Object();

    public final NoArgFunction producePath;
    public final SafeLazy canonicalPath = new SafeLazy(new StoragePathProducer(this, 0));

    public FileStorage(NoArgFunction producePath) {
        this.producePath = producePath;
    }
}
