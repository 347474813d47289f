package app.core;

/**
 * The menu a tip opens and closes; scope is the scope its changes run on.
 */
public final class Menu implements ToggleSource {
    public final Scope scope = AppComponents.scope();
    public boolean open;
}
