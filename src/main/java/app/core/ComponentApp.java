package app.core;

/**
 * The started app as its parts reach it: through its component registry.
 */
public final class ComponentApp {
    public final ComponentRegistry registry;

    public ComponentApp(ComponentRegistry registry) {
        this.registry = registry;
    }
}
