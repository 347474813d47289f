package app.core;

/**
 * The app's root scope, whose container holds the components.
 */
public final class ScopeRegistry {
    public final ComponentRegistry container;

    public ScopeRegistry(ComponentRegistry container) {
        this.container = container;
    }
}
