package app.core;

import android.view.Surface;

/**
 * The first frame was rendered to a surface; running it tells the dispatcher's listener.
 */
public final class FirstFrameEvent implements Runnable {
    public final VideoEventDispatcher dispatcher;
    public final Surface surface;

    public FirstFrameEvent(VideoEventDispatcher dispatcher, Surface surface, long renderTimeMs) {
        this.dispatcher = dispatcher;
        this.surface = surface;
    }

    @Override
    public void run() {
        dispatcher.listener.accept(this);
    }
}
