package app.core;

/** Told when an API call's task completes. */
public interface CompletionListener {
    void onComplete(TaskResult task);
}
