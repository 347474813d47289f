package app.core;

/**
 * The tip shown when new terms arrive; dismissing it accepts them.
 */
public final class TermsMigrationTip {
    public final ConsentController consentController;
    public final AnalyticsSettings analytics;

    public TermsMigrationTip(ConsentController consentController, AnalyticsSettings analytics) {
        this.consentController = consentController;
        this.analytics = analytics;
    }
}
