package app.core;

import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;

/**
 * Builds storage paths from text.
 */
public final class PathFactory {
    /** With normalize, "." and ".." segments and repeated separators are resolved. */
    public static StoragePath fromString(String text, boolean normalize) {
        String path = normalize ? Paths.get(text).normalize().toString() : text;
        return new StoragePath(new ByteString(path.getBytes(StandardCharsets.UTF_8)));
    }
}
