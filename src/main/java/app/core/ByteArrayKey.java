/*
 * Key that pairs a name with a byte array and compares by content, so keys with equal names and
 * equal array contents are equal and hash alike.
 */
package app.core;

import java.util.Arrays;

public final class ByteArrayKey extends Key {
    public final byte[] bytes;

    public ByteArrayKey(String name, byte[] bytes) {
        super(name);
        this.bytes = bytes;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        // Requires the exact class, so another Key type with the same name is never equal.
        if (ByteArrayKey.class != (obj.getClass())) return false;
        ByteArrayKey key = (ByteArrayKey) obj;
        if (!name.equals(key.name)) return false;
        if (!Arrays.equals(bytes, key.bytes)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return Utils.hash(name, 527, 31) + Arrays.hashCode(bytes);
    }
}
