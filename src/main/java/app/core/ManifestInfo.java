package app.core;

/**
 * A manifest a source has made ready for playback.
 */
public abstract class ManifestInfo {
}
