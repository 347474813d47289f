package app.core;

/**
 * What a deferred dispatch delivers: a target and its argument, read when the dispatch runs.
 */
public class DispatchOwner {
    public volatile Object dispatchTarget;
    public volatile Object dispatchArgument;
}
