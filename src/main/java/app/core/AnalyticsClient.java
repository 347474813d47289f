package app.core;

/** The analytics client a client config carries. */
public interface AnalyticsClient {
}
