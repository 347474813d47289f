package app.core;

/**
 * A launched block: it completes with the block's outcome; once cancelled, a block that has not
 * started yet never runs.
 */
public class ActiveJob implements Continuation {
    public volatile boolean cancelled;
    public volatile Object result;

    public void cancel(Object cause) {
        cancelled = true;
    }

    @Override
    public Object resumeWith(Object result) {
        this.result = result;
        return result;
    }
}
