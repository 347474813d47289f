package app.core;

/**
 * A call made after a wait; it is told how long the wait was.
 */
public interface SuspendTarget {
    Object afterDelay(int delayMillis);
}
