package app.core;

/**
 * Gives the manifest it has made ready, and is told when a manifest was loaded.
 */
public interface ManifestSource {
    ManifestInfo getManifest();

    void onManifestLoaded(int index);
}
