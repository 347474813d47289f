/*
 * Value object wrapping a non-null encoding name, with equality, hashing and text form all based
 * only on that name.
 */
package app.core;

public final class EncodingName {
    public final String name;

    public EncodingName(String value) {
        // A null value goes to Preconditions.fail, and the throw after it means construction never
        // completes normally for null.
        if (value != null) {
            this.name = value;
            return;
        }
        Preconditions.fail("name is null");
        throw null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EncodingName)) {
            return false;
        }
        String otherName = ((EncodingName) other).name;
        return this.name.equals(otherName);
    }

    @Override
    public final int hashCode() {
        // Equal names give equal hashes, matching equals.
        return this.name.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Encoding{name=\"");
        sb.append(this.name);
        sb.append("\"}");
        return sb.toString();
    }
}
