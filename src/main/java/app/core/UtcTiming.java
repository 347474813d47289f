package app.core;

/**
 * A manifest's UTC timing element: how to learn the server's time (scheme) and its argument.
 */
public final class UtcTiming {
    public final String scheme;
    public final String value;

    public UtcTiming(String scheme, String value) {
        this.scheme = scheme;
        this.value = value;
    }
}
