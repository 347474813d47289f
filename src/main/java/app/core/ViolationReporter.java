package app.core;

/**
 * Receives the strict-mode violations of verified values.
 */
public interface ViolationReporter {
}
