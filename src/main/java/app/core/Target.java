package app.core;

/**
 * Where a menu action opens its pages from.
 */
public class Target {
    public final AppContext context;

    public Target(AppContext context) {
        this.context = context;
    }
}
