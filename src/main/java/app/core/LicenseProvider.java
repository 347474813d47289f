package app.core;

/**
 * The app's licence, looked up as a component; LicenseChecker implements it.
 */
public interface LicenseProvider {
}
