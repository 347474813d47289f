package app.core;

import android.os.Build;

/**
 * Switches fixed for the running device.
 */
public final class AppFlags {
    /** Android 9 (API 28) and later keep getting updates, so they never see the updates-stopped tip. */
    public static boolean updatesStoppedTipDisabled = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
}
