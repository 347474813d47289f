package app.core;

/**
 * Told when the surface a video renderer drew its frames on is released.
 */
public interface FrameCallback {
    void onReleased();
}
