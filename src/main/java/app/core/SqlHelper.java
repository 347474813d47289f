package app.core;

/**
 * Helpers of the schema migrations: run several statements, show a check's error on its screen.
 */
public final class SqlHelper {

    /** Runs the statements in order; one that fails stops the rest. */
    public static void execAll(SqlDatabase db, String... statements) {
        for (String sql : statements) {
            db.execSQL(sql);
        }
    }

    /**
     * Shows the message as the screen's error. mask is the caller's default-argument mask: every
     * argument after the message keeps its default.
     */
    public static void showError(InfoScreen screen, String message, int mask) {
        screen.messageView.setText(message);
    }
}
