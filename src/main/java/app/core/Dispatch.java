package app.core;

public final class Dispatch {
    /** Runs the task on the scope's executor. */
    public static void post(Scope scope, Runnable task) {
        scope.executor.execute(task);
    }
}
