package app.core;

import android.appwidget.AppWidgetProviderInfo;

/**
 * The widget placed in the launcher's widget slot: its provider (null while unbound).
 */
public final class WidgetHostInfo {
    public final AppWidgetProviderInfo widget;

    public WidgetHostInfo(AppWidgetProviderInfo widget) {
        this.widget = widget;
    }
}
