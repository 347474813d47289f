package app.core;

/**
 * The scheduler component, looked up by this type.
 */
public interface Scheduler {}
