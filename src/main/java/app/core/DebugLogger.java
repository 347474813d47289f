package app.core;

import android.util.Log;

/**
 * Debug messages under one tag; a message with an argument is a format pattern.
 */
public final class DebugLogger {
    public final String tag;

    public DebugLogger(String tag) {
        this.tag = tag;
    }

    public void debug(String message) {
        Log.d(tag, message);
    }

    public void debug(String format, Object argument) {
        Log.d(tag, String.format(format, argument));
    }
}
