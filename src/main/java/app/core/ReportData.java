/*
 * An immutable record of one API call's outcome; moduleId and entryPoint are accepted by the
 * constructor but not stored.
 */
package app.core;

/** One API call's outcome as reported: codes, timing and attempt. */
public final class ReportData {
    public final int requestCode;
    public final int statusCode;
    public final int errorCode;
    public final long launchDelayMillis;
    public final long timeoutAt;
    public final int startAttempt;
    /**
     * elapsedMillis is an int, unlike the long timing fields, so it holds at most
     * Integer.MAX_VALUE milliseconds, about 24.8 days.
     */
    public final int elapsedMillis;

    public ReportData(int requestCode, int statusCode, int errorCode, long launchDelayMillis, long timeoutAt, String moduleId, String entryPoint, int startAttempt, int elapsedMillis) {
        this.requestCode = requestCode;
        this.statusCode = statusCode;
        this.errorCode = errorCode;
        this.launchDelayMillis = launchDelayMillis;
        this.timeoutAt = timeoutAt;
        this.startAttempt = startAttempt;
        this.elapsedMillis = elapsedMillis;
    }
}
