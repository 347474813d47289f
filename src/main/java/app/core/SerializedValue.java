package app.core;

/**
 * Values exposing a serializable form. Companion is one shared instance for all implementers.
 */
public interface SerializedValue {

    SerializedValueCompanion Companion = SerializedValueCompanion.INSTANCE;

    /**
     * Returns the value in serializable form.
     */
    Object getSerialized();
}
