package app.core;

/**
 * A configuration switch; scope is the scope its changes run on.
 */
public final class Config {
    public final Scope scope = AppComponents.scope();
    public boolean enabled;

    public Config(boolean enabled) {
        this.enabled = enabled;
    }
}
