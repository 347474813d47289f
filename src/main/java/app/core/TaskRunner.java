package app.core;

/**
 * A task scope that runs the tasks posted to it on a Scope's executor.
 */
public final class TaskRunner implements TaskScope {
    public final Scope scope;

    public TaskRunner(Scope scope) {
        this.scope = scope;
    }

    public void post(Runnable task) {
        scope.executor.execute(task);
    }
}
