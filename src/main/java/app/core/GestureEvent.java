package app.core;

import android.view.View;

/**
 * A gesture on a view.
 */
public final class GestureEvent {
    public final View view;

    public GestureEvent(View view) {
        this.view = view;
    }
}
