package app.core;

/**
 * Gives the extras used when none are passed.
 */
public interface DefaultExtrasProvider {
    Object getDefaultExtras();
}
