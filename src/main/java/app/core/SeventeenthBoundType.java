package app.core;

/**
 * A component bound in the app's dependency module (MigrationStep 0).
 */
public final class SeventeenthBoundType {
}
