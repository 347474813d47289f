package app.core;

/**
 * Told what happens to the frames a video renderer outputs.
 */
public interface FrameListener {
    void onSurfaceReleased();

    void onFirstFrameRendered();

    void onSurfaceUpdated();

    void onReleaseCallback();
}
