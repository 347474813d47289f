package app.core;

/**
 * Storage path helpers.
 */
public final class PathUtils {
    /** The length of the path's root: 1 for "/", -1 for a relative path, which has none. */
    public static int rootLength(StoragePath path) {
        return path.bytes.asString().startsWith("/") ? 1 : -1;
    }
}
