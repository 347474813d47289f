package app.core;

/**
 * What a button model reports to.
 */
public interface ButtonCallback {}
