package app.core;

/**
 * A file system path, kept as its bytes.
 */
public final class StoragePath {
    public final ByteString bytes;

    public StoragePath(ByteString bytes) {
        this.bytes = bytes;
    }

    @Override
    public String toString() {
        return bytes.asString();
    }
}
