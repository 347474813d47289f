package dralalio.launcher.backup.widgets;

import android.appwidget.AppWidgetHost;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.core.ContinuationBase;
import app.core.CoroutineSingletons;
import app.core.RestoreWidgetContinuation;
import app.core.ResultUtils;
import app.core.RuntimeSupport;

/**
 * Restores a backed-up widget: binds its provider to a new widget id on the main thread and goes
 * on with that id.
 */
public final class WidgetRestorer {
    private final AppWidgetManager manager;
    private final AppWidgetHost host;

    public WidgetRestorer(Context context, AppWidgetHost host) {
        this.manager = AppWidgetManager.getInstance(context);
        this.host = host;
    }

    /**
     * Binds provider (a ComponentName) with options (a Bundle or null) to a new id; with replace,
     * the old id is deleted once the new one is bound.
     */
    public Object restore(int oldWidgetId, Object provider, boolean replace, Object options, ContinuationBase completion) {
        RestoreWidgetContinuation frame = completion instanceof RestoreWidgetContinuation && ((RestoreWidgetContinuation) completion).label < 0
                ? (RestoreWidgetContinuation) completion : new RestoreWidgetContinuation(this, completion);
        frame.label &= Integer.MAX_VALUE;
        if (frame.label == 0) {
            frame.label = 1;
            new Handler(Looper.getMainLooper()).post(() -> frame.resumeWith(RuntimeSupport.outcome(
                    () -> bind(oldWidgetId, (ComponentName) provider, replace, (Bundle) options))));
            return CoroutineSingletons.SUSPENDED;
        }
        ResultUtils.throwOnFailure(frame.result);
        return frame.result;
    }

    private Integer bind(int oldWidgetId, ComponentName provider, boolean replace, Bundle options) {
        if (manager == null) {
            throw new WidgetRestoreException.SystemComponentUnavailable();
        }
        int id = host.allocateAppWidgetId();
        if (!manager.bindAppWidgetIdIfAllowed(id, provider, options)) {
            host.deleteAppWidgetId(id);
            throw new WidgetRestoreException.WidgetCreationPermissionMissing();
        }
        if (replace) {
            host.deleteAppWidgetId(oldWidgetId);
        }
        return id;
    }
}
