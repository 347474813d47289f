package app.core;

/** A pending API request: the job it runs and how many attempts it has made. */
public final class RequestEntry {
    public final ApiJob job;
    public final int attempts;

    public RequestEntry(ApiJob job, int attempts) {
        this.job = job;
        this.attempts = attempts;
    }
}
