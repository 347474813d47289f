package app.core;

/**
 * The experiment ids a client runs under.
 */
public abstract class ExperimentIdsBase {
}
