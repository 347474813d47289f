package app.core;

/**
 * Where a component's work runs; a TaskRunner is one.
 */
public interface TaskScope {
}
