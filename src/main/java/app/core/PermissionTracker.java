package app.core;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Process;

/**
 * Tracks whether the app may read usage statistics, which the usage breaker needs.
 */
public final class PermissionTracker {
    /** Whether the permission is granted, as read at one moment. */
    public static final class State {
        public final boolean granted;

        public State(boolean granted) {
            this.granted = granted;
        }
    }

    public final Context context;

    public PermissionTracker(Context context) {
        this.context = context;
    }

    public State getState() {
        AppOpsManager appOps = context.getSystemService(AppOpsManager.class);
        int mode = appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.getPackageName());
        return new State(mode == AppOpsManager.MODE_ALLOWED);
    }
}
