package app.core;

/**
 * A place in the app that can be navigated to.
 */
public enum Destination {
    USAGE_BREAKER_SURVEY
}
