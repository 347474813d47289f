package app.core;

/**
 * The logger component a presenter is built with.
 */
public class Logger {}
