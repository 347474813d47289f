/*
 * Writes warnings and errors to the Android log under one shared tag, and builds a debug logger
 * with that same tag.
 */
package app.core;

import android.util.Log;

/**
 * The app's log, under the tag "Launcher".
 */
public final class AppLog {
    public static final String TAG = "Launcher";
    public static final DebugLogger logger = new DebugLogger(TAG);

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    public static void error(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
