package app.core;

/**
 * Owns a store of retained state.
 */
public interface StoreOwner {
    Object getStore();
}
