package app.core;

import android.appwidget.AppWidgetProviderInfo;

/**
 * The widget placed in the launcher's widget slot: its id and provider (null while unbound).
 */
public final class WidgetHostInfo {
    public final int id;
    public final AppWidgetProviderInfo widget;

    public WidgetHostInfo(int id, AppWidgetProviderInfo widget) {
        this.id = id;
        this.widget = widget;
    }
}
