package app.core;

import android.util.Log;

/**
 * Records an exception that the app caught and goes on after, in the log under "ErrorReporter".
 */
public final class ErrorReporter {

    public static void report(Throwable error) {
        Log.w("ErrorReporter", "Non-fatal exception", error);
    }
}
