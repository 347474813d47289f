package app.core;

/**
 * The shared companion of SerializedValue.
 */
public final class SerializedValueCompanion {
    public static final SerializedValueCompanion INSTANCE = new SerializedValueCompanion();

    private SerializedValueCompanion() {
    }
}
