package app.core;

/** Told when an API call fails. */
public interface FailureListener {
    void onFailure(Exception error);
}
