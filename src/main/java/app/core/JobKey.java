package app.core;

/**
 * Identifies a job.
 */
public interface JobKey {
}
