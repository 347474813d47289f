package app.core;

/**
 * A posted run of a handler's work: invokes it with this task's kind.
 */
public final class ActionTask implements Runnable {
    public final ActionHandler handler;
    public final int kind;

    public ActionTask(ActionHandler handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public void run() {
        handler.invoke(kind, null);
    }
}
