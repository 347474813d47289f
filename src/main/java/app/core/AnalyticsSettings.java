package app.core;

/**
 * The analytics settings as the tips see them.
 */
public interface AnalyticsSettings {
}
