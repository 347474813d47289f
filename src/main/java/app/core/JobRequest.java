package app.core;

/**
 * A request to schedule a job.
 */
public interface JobRequest {
}
