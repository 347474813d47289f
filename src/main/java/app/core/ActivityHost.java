package app.core;

import android.content.SharedPreferences;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;

/**
 * The install's record as the app holds it: the stored first-install time, whether this Android
 * version is below the oldest supported one, and the tips that follow the host.
 */
public final class ActivityHost implements FirstInstallRecord {
    public final List<TipListener> listeners = new ArrayList<>();
    public final MutableTimestamp timestamp;
    /** Android 8.0 (API 26) is the oldest version still supported. */
    public final boolean androidVersionUnsupported = Build.VERSION.SDK_INT < Build.VERSION_CODES.O;

    public ActivityHost(SharedPreferences preferences) {
        timestamp = new MutableTimestamp(preferences, "dralalio.launcher.key.FIRST_INSTALL_TIME");
    }
}
