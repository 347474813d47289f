package app.core;

/**
 * The clock component the lists hold; they read the time from SystemClock.
 */
public class Clock {}
