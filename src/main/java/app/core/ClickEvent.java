package app.core;

import android.view.View;

/**
 * A click, with the view clicked.
 */
public final class ClickEvent {
    public final View view;

    public ClickEvent(View view) {
        this.view = view;
    }
}
