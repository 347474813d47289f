package app.core;

/**
 * What a click starts work on: the work runs in its scope, as invoke(task kind, null).
 */
public abstract class ClickTarget implements ActionHandler {
    public final TaskScope scope;

    protected ClickTarget(TaskScope scope) {
        this.scope = scope;
    }
}
