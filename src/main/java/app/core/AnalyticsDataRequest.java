package app.core;

/**
 * A user's request to see the analytics data the app holds about them: the tracked events.
 */
public final class AnalyticsDataRequest {

    public CharSequence loadData() {
        synchronized (Tracker.Companion.events) {
            return String.join("\n", Tracker.Companion.events);
        }
    }
}
