package app.core;

/** The report sent to the host's handler: the outcome with the override code, sleep and attempt limit. */
public final class ReportMessage {
    public final ReportData report;
    public final int overrideCode;
    public final int sleepMillis;
    public final int maxAttempts;

    public ReportMessage(ReportData report, int overrideCode, int sleepMillis, int maxAttempts) {
        this.report = report;
        this.overrideCode = overrideCode;
        this.sleepMillis = sleepMillis;
        this.maxAttempts = maxAttempts;
    }
}
