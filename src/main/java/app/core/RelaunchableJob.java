package app.core;

/**
 * Marks a job that launches again when it finishes, even when detached or cancelled.
 */
public interface RelaunchableJob {
}
