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

    public static void reportError(Object message) {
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

    /** The throwable an error object stands for: itself, or an exception with its text. */
    public static Throwable fromObject(Object error) {
        return error instanceof Throwable ? (Throwable) error : new IllegalStateException(String.valueOf(error));
    }
}
