package dralalio.launcher.niagarald;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.SharedPreferences;

import app.core.WidgetHostInfo;

/**
 * The launcher's widget slot: the widget id stored for it and that widget's provider.
 */
public final class NiagaraWidgetHost {
    static final String KEY_WIDGET_ID = "dralalio.launcher.key.NIAGARA_WIDGET_ID";

    public final Context context;
    public final SharedPreferences preferences;
    private WidgetHostInfo widgetInfo;

    public NiagaraWidgetHost(Context context, SharedPreferences preferences) {
        this.context = context;
        this.preferences = preferences;
        reload();
    }

    /** The placed widget, or null when the slot is empty. */
    public WidgetHostInfo getWidgetInfo() {
        return widgetInfo;
    }

    /** Reads the stored widget again. */
    public void reload() {
        int id = preferences.getInt(KEY_WIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
        widgetInfo = id == AppWidgetManager.INVALID_APPWIDGET_ID ? null
                : new WidgetHostInfo(AppWidgetManager.getInstance(context).getAppWidgetInfo(id));
    }
}
