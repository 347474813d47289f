package app.core;

/**
 * Supplies a value.
 */
public interface Supplier {
    Object get();
}
