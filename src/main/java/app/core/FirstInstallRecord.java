package app.core;

/**
 * The install's record: when the app was first installed and whether this Android version is
 * still supported; ActivityHost holds it.
 */
public interface FirstInstallRecord {
}
