package app.core;

/**
 * The stored preference keys; Companion is what key helpers are called on.
 */
public final class PrefKeys {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {}
    }
}
