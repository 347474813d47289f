package app.core;

/**
 * The menu a tip opens and closes; isChecked is the scope its changes run on.
 */
public final class Menu implements ToggleSource {
    public final Scope isChecked = AppComponents.scope();
    public boolean open;
}
