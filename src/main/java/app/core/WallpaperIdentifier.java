package app.core;

/**
 * Identifies a wallpaper.
 */
public interface WallpaperIdentifier {
    String getStableId();

    boolean isSupported();
}
