package app.core;

import android.os.Build;

/**
 * What the running Android version offers.
 */
public final class PackageUtils {
    /** Android 10 and up have a system-wide dark theme. */
    public static boolean isSdk29 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    /** Android 9 and up. */
    public static boolean isSdk28 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
}
