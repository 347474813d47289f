package app.core;

/**
 * The feature flags, looked up as a component; FeatureFlags implements it.
 */
public interface FeatureFlagStore {
}
