package app.core;

import android.content.Context;

/**
 * A home screen widget, with the launcher it is on.
 */
public abstract class WidgetBase {
    public final Context launcher;

    protected WidgetBase(Context launcher) {
        this.launcher = launcher;
    }
}
