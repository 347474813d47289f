package app.core;

/**
 * Checks of values that must be there.
 */
public final class Checks {
    /** The value, or a NullPointerException when it is null. */
    public static <T> T notNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }
}
