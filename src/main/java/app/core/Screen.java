package app.core;

/**
 * A screen's content, loaded on first use and again whenever ready has been cleared.
 */
public final class Screen {
    public final NoArgFunction loader;
    public boolean ready;
    public Object instance;

    public Screen(NoArgFunction loader) {
        this.loader = loader;
    }

    public Object getInstance() {
        if (!ready) {
            instance = loader.invoke();
            ready = true;
        }
        return instance;
    }
}
