package app.core;

/** The outcome of a completed API task: its failure or cancellation. */
public final class TaskResult {
    public final Exception exception;
    public final boolean canceled;

    public TaskResult(Object result, Exception exception, boolean canceled) {
        this.exception = exception;
        this.canceled = canceled;
    }

    public boolean isSuccessful() {
        return !canceled && exception == null;
    }

    public Exception getException() {
        return exception;
    }
}
