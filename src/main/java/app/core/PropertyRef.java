package app.core;

/**
 * A reference to a delegated property, as handed to its delegate.
 */
public interface PropertyRef {
}
