package app.core;

/**
 * A configuration switch; checked is the scope its changes run on.
 */
public final class Config {
    public final Scope checked = AppComponents.scope();
    public boolean enabled;

    public Config(boolean enabled) {
        this.enabled = enabled;
    }
}
