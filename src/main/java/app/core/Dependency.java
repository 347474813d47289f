package app.core;

/**
 * The dependency component that Single and Presenter are built on.
 */
public class Dependency {}
