package app.core;

/**
 * A failed outcome, handed to a continuation in place of a value.
 */
public final class Failure {
    public final Throwable exception;

    public Failure(Throwable exception) {
        this.exception = exception;
    }
}
