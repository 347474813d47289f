package app.core;

/**
 * Reads values of one type from JSON.
 */
public abstract class JsonAdapter {
    public abstract Object read(JsonInput reader);
}
