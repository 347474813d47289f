package app.core;

/**
 * Markers of the suspend machinery. A call returns SUSPENDED when it will hand its outcome to its
 * continuation later instead of returning it; callers compare by identity and pass it through.
 */
public enum CoroutineSingletons {
    SUSPENDED
}
