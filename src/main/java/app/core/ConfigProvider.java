package app.core;

/** Holds the process-wide reporting config: the retry override in force, or null. */
public final class ConfigProvider {
    private static final ConfigProvider INSTANCE = new ConfigProvider();

    public volatile RetryOverride override;

    public static ConfigProvider get() {
        return INSTANCE;
    }
}
