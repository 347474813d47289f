package app.core;

/**
 * Wraps the app's provider.
 */
public final class Wrapper {
    public final Provider provider;

    public Wrapper(Provider provider) {
        this.provider = provider;
    }
}
