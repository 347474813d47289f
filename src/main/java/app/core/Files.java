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
    /** A buffered sink that writes the file from its start. */
    public static Sink sink(File file) {
        try {
            return new Sink(new BufferedOutputStream(new FileOutputStream(file)));
        } catch (FileNotFoundException e) {
            throw new UncheckedIOException(e);
        }
    }
}
