package app.core;

import android.view.View;

/**
 * Hands the clicked view to its listener.
 */
public final class ViewClickHandler {
    public final Listener listener;

    public ViewClickHandler(Listener listener) {
        this.listener = listener;
    }

    /** Told which view was clicked. */
    public interface Listener {
        void onViewClicked(View view);
    }
}
