/*
 * Writes text lines to an output stream as UTF-8, each ended by a newline, and flushes or closes
 * that stream on request. Every IOException from these calls is rethrown as UncheckedIOException,
 * so callers handle no checked exceptions. The file is only stored for callers.
 */
package app.core;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

/**
 * Appends text lines to a file in UTF-8; write errors surface unchecked.
 */
public final class Sink {
    public final File file;
    private final OutputStream out;

    public Sink(File file, OutputStream out) {
        this.file = file;
        this.out = out;
    }

    public void writeLine(String line) {
        try {
            // The newline is appended before encoding, so each line is one write call; "a" becomes
            // the two bytes 0x61 0x0A.
            out.write((line + "\n").getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void flush() {
        try {
            out.flush();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void close() {
        try {
            out.close();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
