package app.core;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;

/**
 * Writes text lines to a stream in the DEFAULT encoding; write errors surface unchecked.
 */
public final class Sink {
    public static final String DEFAULT = "UTF-8";
    private final OutputStream out;

    public Sink(OutputStream out) {
        this.out = out;
    }

    public void writeLine(String line) {
        try {
            out.write((line + "\n").getBytes(DEFAULT));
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
