package app.core;

/**
 * The clock component a presenter is built with.
 */
public class Clock {}
