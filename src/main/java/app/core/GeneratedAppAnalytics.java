package app.core;

/**
 * The app's analytics state: migrated is true once its events use the generated schema.
 */
public final class GeneratedAppAnalytics {
    public static boolean migrated;
}
