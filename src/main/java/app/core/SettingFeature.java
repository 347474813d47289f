package app.core;

/**
 * A feature a setting covers.
 */
public interface SettingFeature {
}
