package app.core;

/**
 * A change in the data a job reads.
 */
public interface DataUpdate {
}
