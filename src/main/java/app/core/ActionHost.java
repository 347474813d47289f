package app.core;

/**
 * Holds the handler whose work a click starts.
 */
public final class ActionHost {
    public final ActionHandler handler;

    public ActionHost(ActionHandler handler) {
        this.handler = handler;
    }
}
