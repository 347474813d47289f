package app.core;

/**
 * A scheduled job's task.
 */
public interface JobTask {
}
