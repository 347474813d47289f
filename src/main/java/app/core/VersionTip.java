package app.core;

/**
 * The tips about the device's Android version.
 */
public enum VersionTip {
    ANDROID_VERSION_UPDATES_STOPPED,
    ANDROID_VERSION_UNSUPPORTED
}
