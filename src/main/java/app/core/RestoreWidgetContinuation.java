/*
 * Continuation that records the value it is resumed with and calls WidgetRestorer.restore again,
 * passing itself as the continuation.
 */
package app.core;

import dralalio.launcher.backup.widgets.WidgetRestoreException;
import dralalio.launcher.backup.widgets.WidgetRestorer;

public final class RestoreWidgetContinuation extends ContinuationBase {

    public final WidgetRestorer restorer;

    public Object result;

    public int label;

    public RestoreWidgetContinuation(WidgetRestorer restorer, ContinuationBase continuationBase) {
        super(continuationBase);
        this.restorer = restorer;
    }

    @Override
    public final Object invokeSuspend(Object obj)
            throws WidgetRestoreException.SystemComponentUnavailable,
            WidgetRestoreException.WidgetCreationPermissionMissing {
        // The resumed value is stored before re-entry.
        result = obj;
        // The top bit of label is set, while any lower bits are kept, before restore is re-entered
        // with this object.
        label |= 0x80000000;
        return restorer.restore(0, null, false, null, this);
    }
}
