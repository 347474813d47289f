package app.core;

import android.content.Context;

/**
 * The clock widget; tapping it opens the date settings.
 */
public final class ClockWidget extends WidgetBase {

    public ClockWidget(Context launcher) {
        super(launcher);
    }
}
