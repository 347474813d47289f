package app.core;

/**
 * Units of measure; Companion is their shared instance.
 */
public final class Units {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }
    }
}
