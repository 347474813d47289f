package app.core;

/**
 * The target menu actions receive.
 */
public final class MenuTarget extends Target {
    public MenuTarget(AppContext context) {
        super(context);
    }
}
