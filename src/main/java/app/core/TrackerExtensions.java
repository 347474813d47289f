package app.core;

import android.util.Log;

/**
 * Tracks analytics events.
 */
public final class TrackerExtensions {

    /** Keeps the named event and logs it; nothing is sent anywhere. */
    public static void track(Tracker.Companion tracker, String event) {
        synchronized (tracker.events) {
            tracker.events.add(event);
        }
        Log.i("Tracker", event);
    }
}
