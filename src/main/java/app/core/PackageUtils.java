package app.core;

import android.os.Build;

/**
 * What the running Android version offers.
 */
public final class PackageUtils {
    /** Android 10 and up have a system-wide dark theme. */
    public static boolean isSdk29 = Build.VERSION.SDK_INT >= 29;
    /** Android 9 and up. */
    public static boolean requiresP = Build.VERSION.SDK_INT >= 28;
}
