package app.core;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.UncheckedIOException;

/**
 * File helpers.
 */
public final class Files {
    /** A buffered sink that appends to the file, creating it if needed. */
    public static Sink sink(File file) {
        try {
            return new Sink(file, new BufferedOutputStream(new FileOutputStream(file, true)));
        } catch (FileNotFoundException e) {
            throw new UncheckedIOException(e);
        }
    }
}
