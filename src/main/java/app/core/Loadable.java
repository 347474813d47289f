package app.core;

/**
 * A load a loader runs, reported to a LoadCallback.
 */
public interface Loadable {
}
