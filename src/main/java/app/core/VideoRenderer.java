package app.core;

import android.view.Surface;

/**
 * The state of a video renderer that its frame listener (a MediaSourceHolder) reads and updates:
 * the surface it draws on, its events, and its dropped frame counts.
 */
public final class VideoRenderer {
    public final VideoEventDispatcher eventDispatcher;
    public final FrameCallback frameCallback;
    /** The surface frames are shown on; null while there is none. */
    public Surface displaySurface;
    public boolean firstFrameRendered;
    public int droppedFrameCount;

    public VideoRenderer(VideoEventDispatcher eventDispatcher, FrameCallback frameCallback) {
        this.eventDispatcher = eventDispatcher;
        this.frameCallback = frameCallback;
    }

    /** Counts dropped input buffers and dropped decoder buffers; both are dropped frames. */
    public void updateDroppedFrames(int droppedInputBuffers, int droppedDecoderBuffers) {
        droppedFrameCount += droppedInputBuffers + droppedDecoderBuffers;
    }
}
