package app.core;

/** The result of a connection attempt, as its error code (0 for success). */
public final class ConnectionOutcome {
    public final int errorCode;

    public ConnectionOutcome(int errorCode) {
        this.errorCode = errorCode;
    }
}
