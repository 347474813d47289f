package app.core;

/**
 * Runs an app selection: its state, its config, the scope its confirming job runs in (null: the
 * main thread) and the callback that gets the confirmed package set.
 */
public final class AppSelectionController {
    /** Whether a received package set is confirmed at once. */
    public static final class Config {
        public final boolean autoConfirm;

        public Config(boolean autoConfirm) {
            this.autoConfirm = autoConfirm;
        }
    }

    public final SelectionState selection;
    public final Config config;
    public final Scope scope;
    public final ContinuationInterface onConfirm;
    public boolean packageNamesJobLaunched;

    public AppSelectionController(SelectionState selection, Config config, Scope scope, ContinuationInterface onConfirm) {
        this.selection = selection;
        this.config = config;
        this.scope = scope;
        this.onConfirm = onConfirm;
    }
}
