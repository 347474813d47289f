package app.core;

/**
 * The JSON setup that adapters are created for.
 */
public interface JsonContext {
}
