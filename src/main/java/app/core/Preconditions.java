package app.core;

/**
 * Throws the exception a broken expectation stands for.
 */
public final class Preconditions {

    /** A required value was null. */
    public static void fail(String message) {
        throw new NullPointerException(message);
    }

    public static void illegalState(Object message) {
        throw new IllegalStateException(String.valueOf(message));
    }

    public static void illegalArgument(Object message) {
        throw new IllegalArgumentException(String.valueOf(message));
    }

    public static void rethrow(Throwable cause) {
        throw new RuntimeException(cause);
    }

    /** A switch met a value that none of its branches handles. */
    public static <T> T unexpected(Object value) {
        throw new IllegalStateException("Unexpected value: " + value);
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /**
     * Throws what an error object stands for: itself, checked or not, or an exception with its
     * text. Declared to return, so callers can write {@code throw fromObject(error)}.
     */
    @SuppressWarnings("unchecked")
    public static <E extends Throwable> RuntimeException fromObject(Object error) throws E {
        throw (E) (error instanceof Throwable ? (Throwable) error : new IllegalStateException(String.valueOf(error)));
    }
}
