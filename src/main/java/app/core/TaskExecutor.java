package app.core;

/** The executor a client config hands its tasks to. */
public interface TaskExecutor {
}
