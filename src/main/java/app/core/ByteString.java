package app.core;

import java.nio.charset.StandardCharsets;

/**
 * Immutable bytes, read back as UTF-8 text.
 */
public final class ByteString {
    private final byte[] data;

    public ByteString(byte[] data) {
        this.data = data.clone();
    }

    public String asString() {
        return new String(data, StandardCharsets.UTF_8);
    }
}
