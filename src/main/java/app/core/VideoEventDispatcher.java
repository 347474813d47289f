package app.core;

import android.os.Handler;

import java.util.function.Consumer;

/**
 * Delivers a video renderer's events to its listener, on the handler's thread.
 */
public final class VideoEventDispatcher {
    /** Null when nobody listens: then no events are posted. */
    public final Handler handler;
    public final Consumer<FirstFrameEvent> listener;

    public VideoEventDispatcher(Handler handler, Consumer<FirstFrameEvent> listener) {
        this.handler = handler;
        this.listener = listener;
    }
}
