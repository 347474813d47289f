package app.core;

/**
 * Told when the tips' host changes visibility or pauses.
 */
public interface TipListener {
    void onVisibilityChanged(boolean visible, boolean userInteraction);

    void onPause();
}
