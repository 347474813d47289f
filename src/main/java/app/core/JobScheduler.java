package app.core;

/** The job scheduler a client config carries. */
public interface JobScheduler {
}
