package app.core;

/**
 * The shared companion of Defaults.
 */
public final class DefaultsCompanion {
    public static final DefaultsCompanion INSTANCE = new DefaultsCompanion();

    private DefaultsCompanion() {
    }
}
